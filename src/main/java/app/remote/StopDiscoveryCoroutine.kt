/*
 * Callable wrapper that stops the view model's device discovery from within a coroutine.
 */
package app.remote

import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.AndroidDevicesViewModel

class StopDiscoveryCoroutine(private val viewModel: AndroidDevicesViewModel) {
    suspend operator fun invoke() {
        viewModel.discoverer.stopDiscovery()
    }
}
