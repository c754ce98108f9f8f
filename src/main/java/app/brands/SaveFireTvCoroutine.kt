/*
 * Stores a Fire TV record unless the long-press flag is set, then dismisses the connected dialog
 * on the main thread one second later.
 */
package app.brands

import app.devices2.AdItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import theme.ConnType
import theme.ConnectionMode
import theme.DeviceType
import theme.RoomLocation

suspend inline fun saveFireTv(
    longPressState: Ref.BooleanRef,
    tv: Int,
    tvName: String,
    tvIp: String,
    dialogs: TvDialogs
) {
    if (!longPressState.element) {
        dialogs.deviceStore.insert(
            AdItem(
                id = if (tv == -1) null else tv.toLong(),
                name = tvName,
                originalName = tvName,
                ipAdress = tvIp,
                modelName = "",
                connType = ConnType.WIFI,
                location = RoomLocation.Default,
                tvImgType = ConnectionMode.NORMAL,
                deviceType = DeviceType.FIRETV,
                androidDeviceUri = null
            )
        )
    }
    // The delay and dismissal run whether or not a record was inserted, and the dialog is skipped
    // if it is null.
    withContext(Dispatchers.Main) {
        delay(1000)
        dialogs.connectedDialog?.dismiss()
    }
}
