package app.remote

import theme.DeviceInfo

interface OnDeviceClickListener {
    /**
     * The device may be null.
     */
    fun onDeviceClick(device: DeviceInfo?)
}
