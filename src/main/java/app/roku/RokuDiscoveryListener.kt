package app.roku

/**
 * ContextHolder implements this and turns each found device into a DeviceInfo.
 */
interface RokuDiscoveryListener {
    /**
     * Called when a devices is found
     * @param device devices that was found
     */
    fun onDeviceFound(device:  RokuDevice)
}
