/*
 * Opens the Samsung device picker dialog, then resets the cast icon and clears the stored
 * connected device.
 */
package app.handlers

import com.smart.tvremote.all.tv.control.universal.tet.R
import app.devices.SamsungDevicesFragment
import samsung.socket.ConnectionState
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SamsungRemoteActivity

internal class ShowSamsungDevicesDialog(
    private val activity: SamsungRemoteActivity
) : () -> Unit {

    override fun invoke() {
        // Checking the tag first stops repeated taps from stacking duplicate dialogs. If a dialog
        // is already attached, the icon and connection state stay as they are.
        if (activity.supportFragmentManager.findFragmentByTag("samsungDevicesDialogFragment") == null) {
            val dialog = SamsungDevicesFragment()
            dialog.showDialogFragment(activity.supportFragmentManager, "samsungDevicesDialogFragment")
            activity.binding.ivCast.setImageResource(R.drawable.ic_cast)
            ConnectionState.connectedDevice = null
        }
    }
}
