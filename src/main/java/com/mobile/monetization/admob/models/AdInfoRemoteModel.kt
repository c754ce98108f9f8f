package com.mobile.monetization.admob.models

import kotlinx.serialization.Serializable

@Serializable
data class AdInfoRemoteModel(
    val adUnitId: String,
    val adType: String,
    val adTAG: String,
    val matchedTAG: String
) {
    /**
     * Returns this same instance unchanged, so no field is altered or copied.
     */
    fun filterForDebug(): AdInfoRemoteModel {
        return this
    }

    /**
     * Passes the four strings in declaration order and always attaches AdRepeatInfo(true).
     */
    fun toAdInfo() = AdInfo(
        adUnitId, adType, adTAG, matchedTAG,
        AdRepeatInfo(true)
    )

}
