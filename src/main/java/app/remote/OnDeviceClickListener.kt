package app.remote

import theme.DeviceInfo

interface OnDeviceClickListener {
    /**
     * The device may be null.
     */
    fun onDeviceClick(device: DeviceInfo?)

    /** The dialog's Wi-Fi settings entry ("Connect now"). */
    fun onOpenSettingsClicked()
}
