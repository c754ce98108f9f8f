/*
 * Turns a tap on a remote button view into an analytics event, a key event sent through the
 * activity, and a vibration, all run inside the activity's coroutineHelper context.
 */
package app.handlers

import android.view.View
import app.brands.DialogUtils.logAnalyticsEvent
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.AndroidRemoteActivity
import kotlinx.coroutines.withContext

class AndroidButtonClickedCoroutine(
    private val activity: AndroidRemoteActivity,
    private val view: View
) {

    suspend operator fun invoke() {
        // Buttons are found by view id; an id missing from remoteButtons does nothing: no log, no
        // key, no vibration.
        activity.remoteButtons[view.id]?.let { button ->
            withContext(activity.coroutineHelper) {
                when (button.name) {
                    "PlayPause" -> {
                        logAnalyticsEvent(activity.getActivity(), "Andr_Btn_Click_${button.name}")
                        // 127 = media pause, 126 = media play
                        if (activity.isPlaying) {
                            AndroidRemoteActivity.sendKeyEvent(activity, 127)
                        } else {
                            AndroidRemoteActivity.sendKeyEvent(activity, 126)
                        }
                        // The flag is flipped only after sending, so starting from false the first
                        // press sends 126 and the next sends 127.
                        activity.isPlaying = !activity.isPlaying
                    }

                    else -> {
                        logAnalyticsEvent(activity.getActivity(), "Andr_Btn_Click_${button.name}")
                        AndroidRemoteActivity.sendKeyEvent(activity, button.keyCode)
                    }
                }
                activity.vibratorController.vibrate()
            }
        }
    }
}
