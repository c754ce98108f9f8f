package garralia

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

class GarraliaDevicesViewModel(val discovery: CastHelper) : ViewModel() {
    var discoveryJob: Job? = null

    /**
     * Each step swallows its own errors, so a failed close still releases the lock and cancels the
     * job.
     */
    fun stopDiscovery() {
        val lock = discovery.multicastLock
        try {
            try {
                discovery.socket?.close()
            } catch (e: Exception) {
            }
            discovery.socket = null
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
