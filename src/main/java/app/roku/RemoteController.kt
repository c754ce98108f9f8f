package app.roku

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.devices.DiscoveryCallback
import garralia.releaseLock
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * As a ViewModel, this keeps the discovery handler and job across configuration changes.
 */
class RemoteController(val discoveryHandler:ContextHolder) : ViewModel(){
    var discoveryJob: Job? = null

    /** Starts one SSDP search; found devices reach [listener]. */
    fun discover(listener: DiscoveryCallback) {
        discoveryJob = viewModelScope.launch { runRokuDiscovery(this@RemoteController, listener) }
    }

    /** Closing the socket ends a search that is blocked waiting for a reply. */
    fun stopDiscovery() {
        discoveryHandler.socket?.close()
        discoveryHandler.socket = null
        discoveryHandler.multicastLock.releaseLock()
        discoveryJob?.cancel()
    }
}
