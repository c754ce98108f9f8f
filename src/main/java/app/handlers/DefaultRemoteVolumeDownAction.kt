/*
 * Logs a volume-down click and asks the cast session's connected device to lower its volume
 * through VolumeControl.
 */
package app.handlers

import app.brands.DialogUtils.logAnalyticsEvent
import app.update.CastSession
import com.connectsdk.service.capability.VolumeControl
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.DefaultRemoteActivity

class DefaultRemoteVolumeDownAction(
    private val activity: DefaultRemoteActivity
) : () -> Unit {
    override fun invoke() {

        val context = activity.activity
        try {
            logAnalyticsEvent(context, "Default_VolumDown_Btn_Click")
            val connectedDevice = CastSession.connectedDevice
            // A null device or capability skips the call; any exception thrown here is caught and
            // dropped, so the click never fails.
            connectedDevice?.getCapability(VolumeControl::class.java)?.volumeDown(null)
        } catch (e: Exception) {
        }

    }

}
