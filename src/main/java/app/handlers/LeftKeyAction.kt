/*
 * Sends a left key press to CastSession.connectedDevice after logging a click event.
 * PostLeftKeyAction hands it to runAction.
 */
package app.handlers

import com.connectsdk.service.capability.KeyControl
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.DefaultRemoteActivity
import app.brands.DialogUtils
import app.update.CastSession

class LeftKeyAction(
    private val activity: DefaultRemoteActivity
) : () -> Unit {
    override fun invoke() {
        val activityRef = activity.activity
        try {
            DialogUtils.logAnalyticsEvent(activityRef, "Default_Left_Btn_Click")
            // With no device or no KeyControl, the safe calls skip the press, but the event has
            // already been logged.
            CastSession.connectedDevice?.getCapability(KeyControl::class.java)?.left(null)
        } catch (e: Exception) {
        }
    }
}
