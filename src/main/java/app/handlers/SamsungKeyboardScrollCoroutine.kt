package app.handlers

import android.view.View
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SamsungRemoteActivity
import app.ui.binding.MainControlBinding
import kotlinx.coroutines.delay

class SamsungKeyboardScrollCoroutine(
    private val binding: MainControlBinding,
    private val activity: SamsungRemoteActivity
) {
    suspend fun run() {
        // Waits half a second before scrolling, letting the layout settle first.
        delay(500L)
        binding.scrollView.fullScroll(View.FOCUS_DOWN)
        binding.icon23.visibility = View.VISIBLE
        binding.inputField.requestFocus()
        // Cleared only after focus is requested, so the flag spans the whole opening sequence.
        activity.isKeyboardOpening = false
    }
}
