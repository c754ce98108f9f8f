/*
 * Gives feedback for a Fire TV button press: logs an analytics event named after the button, then
 * vibrates through the activity's vibrator controller.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import app.brands.DialogUtils
import app.brands.AndroidRemoteButton

class FireTvButtonFeedbackAction(
    private val activity: FireTvRemoteActivity,
    private val button: AndroidRemoteButton
) : () -> Unit {

    override fun invoke() {
        DialogUtils.logAnalyticsEvent(activity.activity, "Fire_Btn_Click_${button.name}")
        activity.vibratorController.vibrate()
    }
}
