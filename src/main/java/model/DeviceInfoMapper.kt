package model

import com.connectsdk.device.ConnectableDevice
import theme.DeviceInfo
import theme.DeviceType

/** A Connect SDK device as the default remote's device list shows it: its address is its id. */
fun getDeviceInfo(device: ConnectableDevice): DeviceInfo =
    DeviceInfo(0, device.friendlyName, device.ipAddress, device.modelName, DeviceType.OTHER, false, null, device)
