/*
 * Saves a newly connected Wi‑Fi TV and then closes the connecting dialog. run is a suspend
 * function: the insert runs on the caller's dispatcher, and the UI steps switch to Main.
 */
package app.brands

import app.devices2.AdItem
import app.ui.binding.ConnectedDialogBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import theme.ConnType
import theme.ConnectionMode
import theme.DeviceInfo
import theme.RoomLocation

class SaveTvNewDialogJob(
    private val connected: Boolean,
    private val savedId: Int,
    private val tvInfo: DeviceInfo,
    private val name: String,
    private val ip: String,
    private val dialogUtils: TvDialogs,
    private val loadingView: ConnectedDialogBinding,
    private val onSaved: (() -> Unit)?
) {
    suspend fun run() {
        // Inserts only when connected is false. A savedId of -1 gives a null id, so the store
        // assigns one; otherwise the given id is passed.
        if (!connected) {
            dialogUtils.deviceStore.insert(
                AdItem(
                    id = if (savedId == -1) null else savedId.toLong(),
                    name = name,
                    originalName = name,
                    ipAdress = ip,
                    modelName = tvInfo.description.orEmpty(),
                    connType = ConnType.WIFI,
                    location = RoomLocation.Default,
                    tvImgType = ConnectionMode.NORMAL,
                    deviceType = tvInfo.deviceType,
                    androidDeviceUri = tvInfo.groupName
                )
            )
        }
        // Sets the progress to full and waits 100 ms so it shows before the dialog is dismissed;
        // onSaved runs last.
        withContext(Dispatchers.Main) {
            loadingView.imgConnected.setProgress(1.0f)
            delay(100)
            dialogUtils.connectedDialog?.dismiss()
            onSaved?.invoke()
        }
    }
}
