package dialogs

import android.app.Activity
import app.update.CastSession
import com.connectsdk.service.capability.PowerControl

/** The power-off dialog was confirmed: the connected Connect SDK device is turned off. */
class PowerOffCallback(@Suppress("UNUSED_PARAMETER") activity: Activity) : () -> Unit {
    override fun invoke() {
        // With no connected device, or a device without PowerControl, nothing happens. The null
        // listener leaves the outcome unreported.
        CastSession.connectedDevice?.getCapability(PowerControl::class.java)?.powerOff(null)
    }
}
