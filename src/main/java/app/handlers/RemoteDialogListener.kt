/*
 * Adapts a Fire TV button feedback action to Cancelable: the ad callbacks are ignored and
 * onContinue runs the action.
 */
package app.handlers

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FireTvButtonFeedbackAction
import callbacks.Cancelable

class RemoteDialogListener(feedbackAction: FireTvButtonFeedbackAction) :
    Cancelable {
    private val callback: () -> Unit = feedbackAction
    override fun onAdLoaded() {
    }

    override fun onAdShowing() {
    }

    override fun onContinue() {
        callback.invoke()
    }
}
