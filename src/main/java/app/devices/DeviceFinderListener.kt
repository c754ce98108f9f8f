package app.devices

import theme.DeviceInfo

/** Told the whole list of TVs found so far, each time a search finds another one. */
interface DeviceFinderListener {
    /**
     * Each call carries every TV found so far, not only the newest.
     */
    fun onDevicesFound(list: ArrayList<DeviceInfo>)
}
