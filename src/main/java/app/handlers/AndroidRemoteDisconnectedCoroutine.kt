/*
 * Reacts to the Android remote losing its link: it asks the view model to reconnect silently when
 * a device is still selected on the same network and marked connected, and otherwise refreshes the
 * device list shown in the devices dialog.
 */
package app.handlers

import app.ui.UiHelpers
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.AndroidDevicesDialogFragment
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.AndroidRemoteActivity
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.clean.ConnectionState
import logging.AppLogger

class AndroidRemoteDisconnectedCoroutine(private val activity: AndroidRemoteActivity) {
    suspend operator fun invoke() {


        if (activity.viewModel.selectedDevice != null && activity.viewModel
                .isSameNetworkConnected() && activity.viewModel.connected

        ) {

            // When the three checks pass but shouldReconnect is false, neither branch runs and
            // nothing happens.
            if (activity.shouldReconnect) {
                AppLogger.logDebug("androidRemoteDisConnected =ATTEMPTING TO RECONNECT ${activity.viewModel}.isAnyoneConnected()")
                AppLogger.logDebug("SilentlyConnect from androidRemoteDisConnected")
                activity.viewModel.handleEvent(ConnectionState.SilentlyConnect)
            }

        } else {
            val devicesDialog = UiHelpers.findFragment(activity, "androidDevicesDialogFragment") as AndroidDevicesDialogFragment?
            devicesDialog?.devicesAdapter?.notifyDataSetChanged()

        }
    }




}
