/*
 * Describes a serializable ad strategy holding rotated and fallback ad lists, which can be
 * narrowed by ad type and turned into a RotatedFallBackAdInfoGroup.
 */
package com.mobile.monetization.admob.models

import K4.c_2
import kotlinx.serialization.Serializable

@Serializable
data class AdInfoRotationFallbackModel(val rotatedAds: List<AdInfoRemoteModel>, val fallbackAds: List<AdInfoRemoteModel>, override val adType: String, override val adTAG: String, override val repeat: Boolean = true, override val timedDebounce: Boolean = true, override val maxLimit:Long = 999) : AdStrategyModel() {
    /**
     * Returns this unchanged, so debug filtering removes nothing.
     */
    override fun filterForDebug(): AdInfoRotationFallbackModel {
        return this
    }

    /**
     * Drops entries of either list whose adType is not in c_2.a; other fields are kept, and either
     * list may end up empty.
     */
    override fun filterForKnownAdTypes(): AdStrategyModel {
        return copy(
                rotatedAds=rotatedAds.filter { it.adType in c_2.a },
                fallbackAds = fallbackAds.filter { it.adType in c_2.a })
    }

    /**
     * maxLimit becomes maxImpressions, and repeat and timedDebounce are bundled into one
     * AdRepeatInfo.
     */
    override fun toAdInfoGroup(): RotatedFallBackAdInfoGroup =  RotatedFallBackAdInfoGroup(
        rotatedAds = rotatedAds.map { it.toAdInfo() },
            fallBackAdInfo = fallbackAds.map { it.toAdInfo() },
            adType = adType,
            adTAG = adTAG,
            maxImpressions = maxLimit,
            adRepeatInfo = AdRepeatInfo(
                repeat = repeat,
                timedDebounce = timedDebounce
        )
    )
}
