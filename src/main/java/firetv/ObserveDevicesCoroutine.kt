/*
 * Builds the Fire TV list from the discovery manager's current devices and hands it to the dialog,
 * then refreshes the dialog's views on the main thread if the coroutine is still active.
 */
package firetv

import app.brands.DialogUtils.logAnalyticsEvent
import com.connectsdk.discovery.DiscoveryManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import logging.AppLogger

suspend fun CoroutineScope.observeDevices(owner: FireTvDialogFragment) {
    AppLogger.log("cvvr observeDevices")
    // Only devices whose id is "FireTV" are kept; a null device list or a null IP, name or model
    // throws NullPointerException.
    val newDeviceList = DiscoveryManager.getInstanceOrMake(owner.requireContext())
        .availableDevices!!
        .filter { device -> device.id == "FireTV" }
        .map { device ->
            logAnalyticsEvent(owner.requireActivity(), "DeviceFound_firetv_${device.friendlyName}")
            logAnalyticsEvent(owner.requireActivity(), "DeviceFound_tv_fire")
            FireTvDeviceModel(
                deviceIp = device.ipAddress!!,
                name = device.friendlyName!!,
                series = device.modelName!!
            )
        }
    owner.setDevices(newDeviceList)
    if (this.isActive) {
        withContext(Dispatchers.Main) {
            owner.updateVisibility()
        }
    }
}
