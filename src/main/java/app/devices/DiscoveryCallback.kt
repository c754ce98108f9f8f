package app.devices

import theme.DeviceInfo

/**
 * Told about one SSDP search (Roku and Garralia): its start, its end, and each device found.
 */
interface DiscoveryCallback {
    fun onDiscoveryStarted()

    fun onDiscoveryFailed()

    /**
     * Gets one device per call; collecting them is the listener's job.
     */
    fun onDeviceFound(deviceInfo: DeviceInfo)
}
