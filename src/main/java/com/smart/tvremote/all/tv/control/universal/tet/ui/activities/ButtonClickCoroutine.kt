/*
 * Sends one Android TV key press for the button registered under the icon15 view id, then logs an
 * analytics event named after that button and vibrates, all inside the activity's coroutineHelper
 * context.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import app.ui.binding.RemoteControlBinding2
import app.brands.DialogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ButtonClickCoroutine(
    private val remoteKey: AndroidRemoteActivity,
    private val childView: RemoteControlBinding2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When no button is registered for this view id, nothing is sent, logged or vibrated.
        val helper = remoteKey.remoteButtons[childView.icon15.id] ?: return
        withContext(remoteKey.coroutineHelper) {
            AndroidRemoteActivity.sendKeyEvent(remoteKey, helper.keyCode)
            run {
                DialogUtils.logAnalyticsEvent(remoteKey.activity, "Andr_Btn_Click_${helper.name}")
                remoteKey.vibratorController.vibrate()
            }
        }
    }
}
