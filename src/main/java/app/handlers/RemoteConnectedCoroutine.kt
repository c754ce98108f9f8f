/*
 * Passes the activity's view model to BaseHotspotWifiViewModel.updateLastConnectionStatus and does
 * nothing else.
 */
package app.handlers

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.AndroidRemoteActivity
import hotspot.BaseHotspotWifiViewModel

class RemoteConnectedCoroutine(
    private val activity: AndroidRemoteActivity
) {
    suspend fun run() {
        BaseHotspotWifiViewModel.updateLastConnectionStatus(activity.viewModel)
    }
}
