package garralia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.devices.DiscoveryCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import theme.DeviceInfo

class GarraliaDevicesViewModel(val discovery: CastHelper) : ViewModel() {
    var discoveryJob: Job? = null

    /** The devices the current search has found, one per address. */
    val discoveredDevices = MutableStateFlow<List<DeviceInfo>>(emptyList())

    /** Starts one SSDP search; each device found goes into [discoveredDevices] and to [listener]. */
    fun startDiscovery(listener: DiscoveryCallback) {
        discoveredDevices.value = emptyList()
        val collector = object : DiscoveryCallback by listener {
            override fun onDeviceFound(deviceInfo: DeviceInfo) {
                discoveredDevices.value = discoveredDevices.value.filter { it.id != deviceInfo.id } + deviceInfo
                listener.onDeviceFound(deviceInfo)
            }
        }
        discoveryJob = viewModelScope.launch { DiscoveryStartCollector(this@GarraliaDevicesViewModel, collector).start() }
    }

    /**
     * Each step swallows its own errors, so a failed close still releases the lock and cancels the
     * job.
     */
    fun stopDiscovery() {
        val lock = discovery.multicastLock
        // Cancelled first: a search that binds after the close below then sees it and ends.
        discoveryJob?.cancel()
        try {
            try {
                synchronized(discovery) { discovery.socket?.close(); discovery.socket = null }
            } catch (e: Exception) {
            }
            // The isHeld check avoids releasing a lock that is not held.
            if (lock.isHeld) lock.release()
        } catch (e: Exception) {
        }

        discoveryJob?.let {
            try {
                it.cancel()
            } catch (e: Exception) {
            }
        }
    }
}
