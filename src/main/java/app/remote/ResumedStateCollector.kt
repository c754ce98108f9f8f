/*
 * Reacts to network-state changes while the fragment is RESUMED. With Wi-Fi or the hotspot up, it
 * clears the list, restarts discovery and shows the guide. Otherwise it hides the device and guide
 * panels, shows the no-internet panel and empties the list.
 */
package app.remote

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.AndroidDevicesDialogFragment
import kotlinx.coroutines.flow.collectLatest

internal class ResumedStateCollector(var fragment: AndroidDevicesDialogFragment) {
    companion object {
        suspend operator fun invoke(fragment: AndroidDevicesDialogFragment) {
            val viewModel = fragment.viewModel
            // collectLatest cancels a running handler when a newer state arrives, so only the
            // latest state's work completes.
            viewModel.uiStateFlow!!.flowWithLifecycle(fragment.lifecycle, Lifecycle.State.RESUMED)!!
                .collectLatest { networkState ->
                    if (networkState.wifiConnected || networkState.hotspotEnabled) {
                        // Network is connected
                        try {
                            // Both branches check that the activity is neither finishing nor
                            // destroyed before touching views; only this branch swallows
                            // exceptions, such as requireActivity throwing once the fragment is
                            // detached.
                            if (!fragment.requireActivity().isFinishing && !fragment.requireActivity()
                                    .isDestroyed
                            ) {
                                fragment.updateDeviceList()

                                // The list is emptied before the new search so that entries from
                                // before this state change are not shown.
                                fragment.devicesAdapter.submitList(emptyList())
                                fragment.startSearch()
                                fragment.restartDiscovery()
                                fragment.binding.clGuide.visibility =
                                    View.VISIBLE
                            }
                        } catch (ignored: Exception) {
                        }
                    } else {
                        if (!fragment.requireActivity().isFinishing && !fragment.requireActivity()
                                .isDestroyed
                        ) {
                            fragment.binding.cldevices.visibility = View.GONE
                            fragment.binding.clGuide.visibility = View.GONE
                            fragment.binding.clNoInternet.visibility =
                                View.VISIBLE
                            // A fresh list is assigned and a copy is submitted, so the adapter
                            // never holds the fragment's mutable list.
                            fragment.devices = ArrayList()
                            fragment.devicesAdapter.submitList(fragment.devices.toList())
                        }
                    }
                }
        }
    }
}
