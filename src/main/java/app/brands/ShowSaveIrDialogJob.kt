package app.brands

import app.ads.AdConfigNativeHelper
import app.devices2.AdItem
import logging.AppLogger
import util.MessageFormatter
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
        // Skips the insert only for a new entry (savedId -1) whose tvId is already saved (looked up
        // by originalName, which a rename keeps), so the same IR device is not stored twice.
        if (savedId == -1 && AdConfigNativeHelper.ads.any { it.originalName == tvId }) {
            // In this branch savedId is always -1, so the logged id is always -1.
            AppLogger.log(MessageFormatter.format("TAGshowSaveTvDialog: already saved id=", savedId))
        } else {
            dialogUtils.deviceStore.insert(
                AdItem(
                    id = if (savedId == -1) null else savedId.toLong(),
                    name = tvId,
                    originalName = tvId,
                    ipAdress = "",
                    modelName = "",
                    connType = ConnType.IR,
                    location = RoomLocation.Default,
                    tvImgType = ConnectionMode.NORMAL,
                    deviceType = null,
                    androidDeviceUri = null
                )
            )
        }
        // Runs in both branches, always on the main thread.
        withContext(Dispatchers.Main) { onSaved?.invoke() }
    }
}
