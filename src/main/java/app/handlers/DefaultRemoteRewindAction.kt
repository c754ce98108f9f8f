/*
 * Logs a rewind click and asks the cast session's connected device to rewind through its
 * MediaControl capability.
 */
package app.handlers

import app.brands.DialogUtils.logAnalyticsEvent
import app.update.CastSession
import com.connectsdk.service.capability.MediaControl
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.DefaultRemoteActivity

class DefaultRemoteRewindAction(
    private val activity: DefaultRemoteActivity
) : () -> Unit {
    override fun invoke() {
        val context = activity.activity
        try {
            logAnalyticsEvent(context, "Default_Rewind_Btn_Click")
            val connectedDevice = CastSession.connectedDevice
            // With no connected device or no MediaControl the call is skipped; exceptions are
            // caught and ignored.
            connectedDevice?.getCapability(MediaControl::class.java)?.rewind(null)
        } catch (e: Exception) {
        }

    }

}
