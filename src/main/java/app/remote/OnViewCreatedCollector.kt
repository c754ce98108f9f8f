/*
 * Copies the hotspot state observed for the fragment's activity into the view model while the
 * fragment is at least STARTED.
 */
package app.remote

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.update.CastSession
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.AndroidDevicesDialogFragment
import kotlinx.coroutines.flow.collectLatest

internal class OnViewCreatedCollector(var fragment: AndroidDevicesDialogFragment) {

    companion object {
        /**
         * Suspends for as long as collection runs; flowWithLifecycle stops collecting below
         * STARTED and restarts when the fragment returns to STARTED, and collectLatest cancels an
         * unfinished handler when a newer value arrives.
         */
        suspend operator fun invoke(fragment: AndroidDevicesDialogFragment) {

            CastSession.observeHotspotState(fragment.requireActivity())
                .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED)!!
                .collectLatest { mediaRouteButton: Boolean? ->
                    if (mediaRouteButton!!) {
                        fragment.viewModel.setHotspotEnabled(true)
                    } else {
                        fragment.viewModel.setHotspotEnabled(false)
                    }
                }
        }
    }
}
