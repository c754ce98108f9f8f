/*
 * Stores a discovered TV as a device record unless the long-press flag is set, then dismisses the
 * connected dialog on the main thread after one second, whether or not anything was saved.
 */
package app.brands

import app.devices2.AdItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import theme.ConnType
import theme.ConnectionMode
import theme.DeviceInfo
import theme.RoomLocation

suspend inline fun saveTv(
    longPressState: Ref.BooleanRef,
    ip2: Int,
    connectMode: ConnType,
    deviceDetails: DeviceInfo,
    generatedName: String,
    genereatedIP: String,

    dialogs: TvDialogs
) {
    if (!longPressState.element) {
        dialogs.deviceStore.insert(
            AdItem(
                id = if (ip2 == -1) null else ip2.toLong(),
                name = generatedName,
                originalName = generatedName,
                ipAdress = genereatedIP,
                modelName = deviceDetails.description ?: "",
                connType = if (connectMode == ConnType.HOTSPOT) ConnType.HOTSPOT else ConnType.WIFI,
                location = RoomLocation.Default,
                tvImgType = ConnectionMode.NORMAL,
                deviceType = deviceDetails.deviceType,
                androidDeviceUri = deviceDetails.groupName
            )
        )
    }
    withContext(Dispatchers.Main) {
        delay(1000)
        dialogs.connectedDialog?.dismiss()

    }
}
