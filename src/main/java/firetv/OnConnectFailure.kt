/*
 * Runs on the UI thread after a failed connect: it shows a toast naming the device, clears the
 * adapter's selected row and logs two analytics events.
 */
package firetv

import app.brands.DialogUtils

class OnConnectFailure(
    private val fragment: FireTvDialogFragment,
    private val device: FireTvDeviceModel
) : () -> Unit {

    override operator fun invoke() {
        DialogUtils.showToast(fragment.requireActivity(), "Failed to connect to ${device.name}")
        val adapter = fragment.devicesAdapter
        // -1 marks no selection, and the old row is redrawn before the reset.
        if (adapter.selectedPosition != -1) {
            adapter.notifyItemChanged(adapter.selectedPosition)
            adapter.selectedPosition = -1
        }
        DialogUtils.logAnalyticsEvent(fragment.requireActivity(),"DeviceConnectFailed_Fire_Tv")
        DialogUtils.logAnalyticsEvent(fragment.requireActivity(),"DeviceConnectFailed_Fire_${device.name}")

    }
}
