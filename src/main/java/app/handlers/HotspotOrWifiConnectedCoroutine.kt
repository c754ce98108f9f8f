/*
 * Re-checks the connection after a Wi-Fi or hotspot change: a changed network forces a disconnect,
 * an active connection re-enables the remote, and no connection greys it out and shows the
 * not-connected state.
 */
package app.handlers

import android.view.WindowManager
import app.brands.DialogUtils.setEnabledRecursive
import app.ui.binding.RemoteControlBinding2
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.AndroidRemoteActivity
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.clean.ConnectionState
import logging.AppLogger
import android.widget.Toast

class HotspotOrWifiConnectedCoroutine(
    private val activity: AndroidRemoteActivity,
    private val binding: RemoteControlBinding2
) {
    suspend operator fun invoke() {

        // skipNetworkCheck or a connection in progress bypasses the network test.
        if (!activity.viewModel.isSameNetworkConnected() && !activity.viewModel.isConnecting() && !activity.skipNetworkCheck) {
            try {
                // Showing the toast can throw BadTokenException once the window is gone; it is
                // caught so the disconnect still happens.
                Toast.makeText(activity, "Your network is changed", Toast.LENGTH_LONG)
                    .show()
            } catch (e: WindowManager.BadTokenException) {
            }
            AppLogger.log("hotspotOrWifiConnected ForcelyDisconnect net not same")
            activity.viewModel.handleEvent(ConnectionState.ForcelyDisconnect)
            return
        }
        when (activity.viewModel.isConnected() || activity.viewModel.isConnecting()) {
            true -> {
                // While still connecting nothing is changed; only a finished connection enables
                // the remote.
                if (!activity.viewModel.isConnecting())
                    AndroidRemoteActivity.enableRemote(binding)
            }

            false -> {
                binding.clRemote.setEnabledRecursive(false)
                binding.clRemote.alpha = 0.5f
                AndroidRemoteActivity.showNotConnected(activity)
            }
        }
    }

}
