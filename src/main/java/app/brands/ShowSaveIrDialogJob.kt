package app.brands

import app.ads.AdConfigNativeHelper
import app.devices2.AdItem
import logging.AppLogger
import app.misc.MessageFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import theme.ConnType
import theme.ConnectionMode
import theme.RoomLocation

class ShowSaveIrDialogJob(
    private val tvId: String,
    private val dialogUtils: TvDialogs,
    private val savedId: Int,
    private val onSaved: (() -> Unit)?
) {
    suspend fun run() {
        // Skips the insert only for a new entry (savedId -1) whose tvId already exists, so the
        // same IR device is not stored twice.
        if (savedId == -1 && AdConfigNativeHelper.ads.any { it.tvId == tvId }) {
            // In this branch savedId is always -1, so the logged id is always -1.
            AppLogger.log(MessageFormatter.concatWithInt("TAGshowSaveTvDialog: already saved id=", savedId))
        } else {
            dialogUtils.deviceStore.insert(
                AdItem(
                    id = if (savedId == -1) null else savedId.toLong(),
                    tvId = tvId,
                    brandName = tvId,
                    ipAddress = "",
                    macAddress = "",
                    connectionType = ConnType.IR,
                    roomLocation = RoomLocation.Default,
                    mode = ConnectionMode.NORMAL,
                    deviceType = null,
                    deviceModel = null
                )
            )
        }
        // Runs in both branches, always on the main thread.
        withContext(Dispatchers.Main) { onSaved?.invoke() }
    }
}
