/*
 * Serializable ad strategy holding a flat list of remote ad entries with a tag, type, repeat,
 * debounce and limit. Entries can be pruned to known types, then converted into a
 * FlatFallbackAdInfoGroup.
 */
package com.mobile.monetization.admob.models

import K4.c_2
import kotlinx.serialization.Serializable

@Serializable
data class AdInfoFlatFallbackModel(
    val flatAds: List<AdInfoRemoteModel>,
    override val adType: String,
    override val adTAG: String,
    override val repeat: Boolean = true,
    override val timedDebounce: Boolean = true,
    override val maxLimit: Long = 999L,
) : AdStrategyModel() {
    /**
     * Returns this same instance, with no debug filtering.
     */
    override fun filterForDebug(): AdInfoFlatFallbackModel = this
    override fun filterForKnownAdTypes(): AdStrategyModel = this.copy(
        flatAds = flatAds.fold(mutableListOf()) { acc, current ->
            if (c_2.TYPES.contains(current.adType)) {
                acc.add(current)
            }
            acc
        }
    )

    /**
     * Converts each entry with toAdInfo in order and packs repeat and timedDebounce into one
     * AdRepeatInfo.
     */
    override fun toAdInfoGroup(): FlatFallbackAdInfoGroup =
        FlatFallbackAdInfoGroup(
            flatAds.map { adRemoteModel -> adRemoteModel.toAdInfo() },
            adType,
            adTAG,
            maxLimit,
            AdRepeatInfo(repeat, timedDebounce)
        )
}
