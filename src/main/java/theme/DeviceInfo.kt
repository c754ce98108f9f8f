package theme

import com.connectsdk.device.ConnectableDevice

/**
 * A TV found by discovery (or rebuilt from a saved row): id is its address, which identifies it
 * in the device lists and in the saved-device table; description is the model/service text;
 * groupName goes to the saved row's androidDeviceUri column; device is the Connect SDK device
 * behind it, when there is one.
 */
data class DeviceInfo(
    val port: Int,
    val name: String?,
    val id: String,
    val description: String?,
    val deviceType: DeviceType?,
    val reconnectAllowed: Boolean,
    val groupName: String? = null,
    @Transient val device: ConnectableDevice? = null
)

/** A Connect SDK device counts as connected while its connection is up; other TVs never do. */
fun DeviceInfo.isConnected(): Boolean = device?.isConnected() == true
