/*
 * Follows the network-state flow only while the fragment is at least STARTED, refreshing devices
 * on true and resetting them on false.
 */
package garralia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.update.CastSession
import kotlinx.coroutines.flow.collectLatest

class ViewCreatedCollector(private val fragment: SettingsScreen) {

    suspend fun observe() {
        // collectLatest cancels a handler still running when a newer value arrives, so only the
        // latest state takes effect.
        CastSession.observeNetwork(fragment.requireContext())
            .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED)
            .collectLatest { isSearching ->
                if (isSearching) {
                    fragment.refreshDevices()
                } else {
                    fragment.resetDevices()
                }
            }
    }
}
