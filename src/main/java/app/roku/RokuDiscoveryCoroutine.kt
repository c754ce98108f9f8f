/*
 * Starts one Roku SSDP search: it cancels the stored discovery job and gives the listener to the
 * shared ContextHolder.
 */
package app.roku

import app.devices.DiscoveryCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runRokuDiscovery(
    remoteController: RemoteController,
    discoveryListener: DiscoveryCallback?
) {
    remoteController.discoveryJob?.cancel()
    val handler = remoteController.discoveryHandler
    handler.listener = discoveryListener
    // The search blocks on socket receives, so it runs off the main thread.
    withContext(Dispatchers.IO) {
        SsdpDiscoveryTask(handler, discoveryListener).run()
    }

}
