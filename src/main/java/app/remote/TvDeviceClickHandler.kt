/*
 * Behaves like DeviceClickHandler: it forwards a tapped device to the fragment's optional
 * callback, then logs the same analytics event.
 */
package app.remote

import app.brands.DialogUtils
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.AndroidDevicesDialogFragment
import theme.DeviceInfo

internal class TvDeviceClickHandler(
    // Store reference to fragment to access its members
    private val fragment: AndroidDevicesDialogFragment
) : Function1<DeviceInfo, Unit> {

    override fun invoke(device: DeviceInfo) {
        fragment.mCallback?.onDeviceClick(device)
        // Runs whether or not a callback is set.
        DialogUtils.logAnalyticsEvent(fragment.requireActivity(), "Device_Clicked_Tv_And")
    }
}
