/*
 * Runs one discovery pass: it cancels the view model's stored discovery job, sets the listener on
 * its discovery object, then runs the worker on the IO dispatcher.
 */
package garralia

import app.devices.DiscoveryCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DiscoveryStartCollector(
    private val viewModel: GarraliaDevicesViewModel,
    private val listener: DiscoveryCallback
) {

    suspend fun start() {
        viewModel.discoveryJob?.cancel()

        val discovery = viewModel.discovery
        discovery.listener = listener
        withContext(Dispatchers.IO) {
            runDiscoveryWorker(discovery, listener)
        }
    }
}
