/*
 * Opens the power-off dialog with a PowerOffCallback built from the activity's context; exceptions
 * thrown while showing it are caught and ignored.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import dialogs.PowerOffCallback

class DefaultRemoteStopAction(
    private val activity: DefaultRemoteActivity
) : () -> Unit {

    override fun invoke() {
        val dialogUtils = activity.dialogUtils
        val context = activity.activity
        try {
            dialogUtils.showPowerOffDialog(context, PowerOffCallback(context))
        } catch (e: Exception) {
        }
    }
}
