/*
 * After a half-second pause, scrolls the remote to its bottom, shows the keyboard panel, focuses
 * its text field and clears keepKeypadVisible.
 */
package app.handlers

import android.view.View
import app.ui.binding.FireRemoteBinding
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FireTvRemoteActivity
import kotlinx.coroutines.delay

class FireTvKeyboardFocusCoroutine(
    private val binding: FireRemoteBinding,
    private val activity: FireTvRemoteActivity
) {
    suspend operator fun invoke() {
        // delay is cancellable, so cancelling here skips every later step.
        delay(500)
        binding.scrollView.fullScroll(View.FOCUS_DOWN)
        binding.keyboardLayout.visibility = View.VISIBLE
        binding.etKeyboard.requestFocus()
        activity.keepKeypadVisible = false
    }

}
