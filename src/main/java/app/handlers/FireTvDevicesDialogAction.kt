/*
 * Shows the Fire TV devices dialog, resets the cast icon and clears the selected device.
 */
package app.handlers

import com.smart.tvremote.all.tv.control.universal.tet.R
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FireTvRemoteActivity
import firetv.FireTvDialogFragment

class FireTvDevicesDialogAction(
    private val activity: FireTvRemoteActivity
) : () -> Unit {
    override fun invoke() {
        // The tag check keeps repeated taps from stacking dialogs; the icon and device are reset
        // only when a dialog is newly shown.
        if (activity.supportFragmentManager.findFragmentByTag("firetvDevicesDialog") == null) {
            val dialog = FireTvDialogFragment()
            dialog.showDialogFragment(
                activity.supportFragmentManager,
                "firetvDevicesDialog"
            )
            activity.binding.castIcon.setImageResource(R.drawable.ic_cast)
            activity.fireTvControl.device = null
        }
    }

}
