/*
 * Deletes a saved device from the recent list: logs the tap, then removes the device by id on an
 * IO coroutine in the view model's scope.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import androidx.lifecycle.viewModelScope
import app.brands.DialogUtils
import app.devices2.AdItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecentDeleteAction(
    private val activity: RecentActivity,
    private val device: AdItem
) : () -> Unit {

    override fun invoke() {
        DialogUtils.logAnalyticsEvent(activity.activity, "Recent_Tab_TV_Delete")
        // A device with a null id is still logged, but nothing is deleted.
        val id = device.id ?: return
        val deviceId = id.toLong()
        val viewModel = activity.deviceViewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.deleteDevice(deviceId)
        }
    }
}
