/*
 * Reacts to a device reported as already connected: it notifies the FireTvRemoteActivity host,
 * closes the dialog and logs analytics, without calling connect again.
 */
package firetv

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FireTvRemoteActivity
import app.brands.DialogUtils

class AlreadyConnectedHandler(private val fragment: FireTvDialogFragment) : (FireTvDeviceModel) -> Unit {

    override operator fun invoke(it: FireTvDeviceModel) {
        (fragment.requireActivity() as FireTvRemoteActivity)
            .onFireTvConnected()
        fragment.dismiss()
        DialogUtils.logAnalyticsEvent(fragment.requireActivity(),"DeviceConnected_Already_Fire_Tv")
    }
}
