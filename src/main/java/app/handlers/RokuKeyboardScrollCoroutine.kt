/*
 * After a 500 ms pause, scrolls the Roku remote to the bottom, shows the keyboard layout, focuses
 * the input field and clears isKeyboardOpening.
 */
package app.handlers

import android.view.View
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.RokuRemoteActivity
import app.ui.binding.RemoteRokuBinding
import kotlinx.coroutines.delay

class RokuKeyboardScrollCoroutine(
    private val binding: RemoteRokuBinding,
    private val activity: RokuRemoteActivity
) {
    suspend fun run() {
        delay(500L)
        binding.scrollView.fullScroll(130) // View.FOCUS_DOWN
        binding.keyboardLayout.visibility = View.VISIBLE
        binding.inputField.requestFocus()
        // The flag is cleared last, only after the keyboard is visible and focused.
        activity.isKeyboardOpening = false
    }
}
