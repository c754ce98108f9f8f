package app.handlers

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FireTvButtonFeedbackAction
import dialogs.Cancelable

/**
 * Runs the feedback action only on dismiss; show and cancel do nothing.
 */
class RemoteDialogListener(feedbackAction: FireTvButtonFeedbackAction) :
    Cancelable {
    private val callback: () -> Unit = feedbackAction
    override fun onShow() {
    }

    override fun onCancel() {
    }

    override fun onDismiss() {
        callback.invoke()
    }
}
