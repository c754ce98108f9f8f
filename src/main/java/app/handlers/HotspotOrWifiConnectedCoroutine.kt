package app.handlers

import android.view.WindowManager
import app.brands.enabledRecursive
import app.ui.binding.RemoteControlBinding2
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.AndroidRemoteActivity
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.clean.ConnectionState
import logging.AppLogger
import toast.ToastFactory

class HotspotOrWifiConnectedCoroutine(
    private val activity: AndroidRemoteActivity,
    private val binding: RemoteControlBinding2
) {
    suspend operator fun invoke() {

        // A network change disconnects unless a connection is in progress or the check is skipped.
        if (!activity.getViewModel().isSameNetworkConnected() && !activity.getViewModel().isConnecting() && !activity.skipNetworkCheck) {
            // The toast can fail if the window is gone; that is ignored so the disconnect still
            // happens.
            try {
                ToastFactory.create(1, activity, "Your network is changed")
                    .show()
            } catch (e: WindowManager.BadTokenException) {
            }
            AppLogger.i("hotspotOrWifiConnected ForcelyDisconnect net not same")
            activity.getViewModel().handleEvent(ConnectionState.ForcelyDisconnect)
            return
        }
        when (activity.getViewModel().isConnected() || activity.getViewModel().isConnecting()) {
            true -> {
                // While still connecting, the remote is left in its current state.
                if (!activity.getViewModel().isConnecting())
                    AndroidRemoteActivity.enableRemote(binding)
            }

            false -> {
                // Disables all child controls and dims them to half opacity to show no connection.
                binding.clRemote.enabledRecursive = false
                binding.clRemote.alpha = 0.5f
                AndroidRemoteActivity.showNotConnected(activity)
            }
        }
    }

}
