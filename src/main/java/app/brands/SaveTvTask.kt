package app.brands

import app.devices2.AdItem
import kotlinx.coroutines.CoroutineScope

/** Writes a renamed saved TV back (same id, so the row is replaced); launched on IO by SaveTvNameClickListener. */
class SaveTvTask(private val owner: TvDialogs, private val device: AdItem) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends only while the blocking insert runs; DeviceDao calls run on the calling thread.
     */
    override suspend fun invoke(scope: CoroutineScope) = owner.deviceStore.insert(device)
}
