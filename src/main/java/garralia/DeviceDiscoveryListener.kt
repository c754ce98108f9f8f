package garralia

/**
 * A callback that receives each GarraliaDevice when a device is found.
 */
interface DeviceDiscoveryListener {
    fun onDeviceFound(device: GarraliaDevice)
}
