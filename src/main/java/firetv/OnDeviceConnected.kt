/*
 * Runs on the UI thread after a successful connect: it logs analytics, shows a toast, notifies
 * FireTvRemoteActivity and closes the dialog.
 */
package firetv

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FireTvRemoteActivity
import app.brands.DialogUtils

class OnDeviceConnected(
    private val fragment: FireTvDialogFragment,
    private val device: FireTvDeviceModel
) : () -> Unit {

    /**
     * The host activity is cast to FireTvRemoteActivity, which throws ClassCastException if the
     * dialog is shown from any other activity.
     */
    override operator fun invoke() {
        DialogUtils.logAnalyticsEvent(fragment.requireActivity(),"DeviceConnected_Fire_${device.name}")
        DialogUtils.logAnalyticsEvent(fragment.requireActivity(),"DeviceConnected_Fire_Tv")
        DialogUtils.showToast(fragment.requireActivity(), "Device Connected")
        (fragment.requireActivity() as FireTvRemoteActivity)
            .onFireTvConnected()
        fragment.dismiss()
    }
}
