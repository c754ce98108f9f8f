/*
 * Logs a fast-forward click and asks the cast session's connected device to fast-forward through
 * its MediaControl capability.
 */
package app.handlers

import app.brands.DialogUtils.logAnalyticsEvent
import app.update.CastSession
import com.connectsdk.service.capability.MediaControl
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.DefaultRemoteActivity

class DefaultRemoteFastForwardAction(
    private val activity: DefaultRemoteActivity
) : () -> Unit {
    override fun invoke() {
        val context = activity.activity
        try {
            logAnalyticsEvent(context, "Default_FastForward_Btn_Click")
            val connectedDevice = CastSession.connectedDevice
            // A null device or missing capability skips the call; any exception from logging or
            // sending is caught and dropped.
            connectedDevice?.getCapability(MediaControl::class.java)?.fastForward(null)
        } catch (e: Exception) {
        }

    }

}
