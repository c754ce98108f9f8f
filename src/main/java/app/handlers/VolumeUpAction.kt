/*
 * Sends a volume-up command to the connected TV after logging an analytics event. Any exception
 * from the logging or the device call is caught and ignored.
 */
package app.handlers

import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.capability.VolumeControl
import app.brands.DialogUtils
import app.update.CastSession
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.DefaultRemoteActivity

internal class VolumeUpAction(
    private val activity: DefaultRemoteActivity
) : () -> Unit {

    override fun invoke() {
        val context = activity.activity
        try {
            DialogUtils.logAnalyticsEvent(context, "Default_VolumUp_Btn_Click")
            val device: ConnectableDevice? = CastSession.connectedDevice
            // Nothing is sent when no device is connected or the device has no VolumeControl
            // capability.
            if (device != null) {
                (device.getCapability(VolumeControl::class.java) ?: return).volumeUp(null)
            }
        } catch (_: Exception) {
        }
    }
}
