/*
 * Does the same keyboard sequence for the Samsung remote, written as a suspend function over a
 * CoroutineScope. It waits 500 ms, scrolls to the bottom, shows viewKeyboardDone, focuses
 * etKeyboard and clears keepKeyboardOpen.
 */
package app.handlers

import android.view.View
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SamsungRemoteActivity
import app.ui.binding.MainControlBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SamsungKeyboardScrollCoroutine(
    private val binding: MainControlBinding,
    private val activity: SamsungRemoteActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        binding.scrollView.fullScroll(View.FOCUS_DOWN)
        binding.viewKeyboardDone.visibility = View.VISIBLE
        binding.etKeyboard.requestFocus()
        // The flag is reset only after the delay and the view changes, so it stays set through the
        // whole wait.
        activity.keepKeyboardOpen = false
    }
}
