/*
 * Reconnects to a previously used device. It parses a TCP endpoint from the device's groupName and
 * stores it on the controller. It then switches the screen to the connecting layout on the main
 * dispatcher and raises a RecentConnecting event on the view model.
 */
package app.handlers

import android.net.Uri
import com.smart.tvremote.all.tv.control.universal.tet.R
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.AndroidRemoteActivity
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.clean.ConnectionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.remote.Endpoint
import logging.AppLogger
import theme.DeviceInfo

class ReconnectRecentDeviceCoroutine(
    private val device: DeviceInfo,
    private val activity: AndroidRemoteActivity
) {
    suspend fun run() {
        // A null groupName passes null to parseTcp instead of a parsed Uri.
        val endpoint = Endpoint.Parser.parseTcp(device.groupName?.let { Uri.parse(it) })
        
        activity.viewModel.controller.endpoint = endpoint
        
        // View changes are moved to the main dispatcher, so run can be called from a background
        // coroutine.
        withContext(Dispatchers.Main) {
            activity.viewModel.connected = true
            AppLogger.logDebug("Resuming connecting layout")
            AndroidRemoteActivity.showConnectingLayout(activity)
            val binding = activity.binding
            binding.deviceNameLabel.text = device.name
            binding.icon3.setImageResource(R.drawable.ic_cast)
        }
        
        // This runs after the UI block returns, so the endpoint is set and the connecting layout
        // is shown before the event is handled.
        activity.viewModel.handleEvent(ConnectionState.RecentConnecting(device))
    }
}
