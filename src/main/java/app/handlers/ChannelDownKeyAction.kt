/*
 * Sends a channel-down command to CastSession.connectedDevice after logging a click event.
 * PostChannelDownKeyAction hands it to runAction.
 */
package app.handlers

import com.connectsdk.service.capability.TVControl
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.DefaultRemoteActivity
import app.brands.DialogUtils
import app.update.CastSession

class ChannelDownKeyAction(
    private val activity: DefaultRemoteActivity
) : () -> Unit {
    override fun invoke() {
        val activityRef = activity.activity
        try {
            // Logging comes first, so the event is recorded even when no device is connected.
            DialogUtils.logAnalyticsEvent(activityRef, "Default_ChannelDown_Btn_Click")
            // If there is no device or it lacks TVControl, the safe calls send nothing.
            CastSession.connectedDevice?.getCapability(TVControl::class.java)?.channelDown(null)
        } catch (e: Exception) {
        }
    }
}
