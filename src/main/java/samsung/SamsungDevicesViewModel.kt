package samsung

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.devices.DeviceFinderListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import theme.DeviceInfo

/** Runs one Samsung TV search at a time and hands the growing list of found TVs to a listener. */
class SamsungDevicesViewModel(val repository: SamsungDeviceRepository) : ViewModel() {
    var discoveryJob: Job? = null

    fun startDiscovery(listener: DeviceFinderListener) {
        stopDiscovery()
        discoveryJob = viewModelScope.launch(Dispatchers.IO) {
            val found = ArrayList<DeviceInfo>()
            try {
                // onFound runs on the IO thread, so the listener must switch threads itself.
                repository.search(6000) {
                    found.add(it)
                    // A fresh copy each time, so the listener can keep it while the list grows.
                    listener.onDevicesFound(ArrayList(found))
                }
            } catch (e: Exception) {
                // A closed or unusable socket ends the search with what was found.
            }
        }
    }

    fun stopDiscovery() {
        // Closing the socket is what ends a blocked receive; cancelling the job alone would not.
        repository.socket?.close()
        discoveryJob?.cancel()
    }
}
