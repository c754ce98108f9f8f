/*
 * Shows the connecting layout and then sends OnResumeConnecting to the view model. It does not
 * change dispatcher itself, so the caller chooses the thread.
 */
package app.handlers

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.AndroidRemoteActivity
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.clean.ConnectionState

class ResumeConnectingDeviceCoroutine(
    private val activity: AndroidRemoteActivity
) {
    suspend fun run() {
        AndroidRemoteActivity.showConnectingLayout(activity)
        activity.viewModel.handleEvent(ConnectionState.OnResumeConnecting)
    }
}
