/*
 * Maps each on-screen remote button's view id to its name and Android KeyEvent code, so a click
 * can look up the key to send. The map lives in a single shared object and is filled only once.
 */
package app.brands

import android.view.KeyEvent
import app.ui.binding.FireRemoteBinding

object KeyMap {
    /**
     * Keyed by view id; filled by buildButtons and shared by every caller.
     */
    val buttons = HashMap<Int, AndroidRemoteButton>()

    /**
     * Fills the map only while it is empty, so the keys are the view ids of the binding passed on
     * the first call; a later call with another binding gets the same map back unchanged.
     */
    fun buildButtons(binding: FireRemoteBinding): HashMap<Int, AndroidRemoteButton> {
        if (buttons.isEmpty()) {
            buttons[binding.btnOk.id] = AndroidRemoteButton("OK", KeyEvent.KEYCODE_DPAD_CENTER)
            buttons[binding.btnReturn.id] = AndroidRemoteButton("Return", KeyEvent.KEYCODE_BACK)
            buttons[binding.btnHome.id] = AndroidRemoteButton("Home", KeyEvent.KEYCODE_HOME)
            buttons[binding.btnTv.id] = AndroidRemoteButton("Tv", KeyEvent.KEYCODE_TV)
            buttons[binding.btnLeft.id] = AndroidRemoteButton("Left", KeyEvent.KEYCODE_DPAD_LEFT)
            buttons[binding.btnRight.id] = AndroidRemoteButton("Right", KeyEvent.KEYCODE_DPAD_RIGHT)
            buttons[binding.btnUp.id] = AndroidRemoteButton("Up", KeyEvent.KEYCODE_DPAD_UP)
            buttons[binding.btnDown.id] = AndroidRemoteButton("Down", KeyEvent.KEYCODE_DPAD_DOWN)
            buttons[binding.btnVolumeUp.id] = AndroidRemoteButton("VolumUp", KeyEvent.KEYCODE_VOLUME_UP)
            buttons[binding.btnVolumeDown.id] = AndroidRemoteButton("VolumDown", KeyEvent.KEYCODE_VOLUME_DOWN)
            // The mute button sends KEYCODE_VOLUME_MUTE even though its label reads UnMute.
            buttons[binding.btnMute.id] = AndroidRemoteButton("UnMute", KeyEvent.KEYCODE_VOLUME_MUTE)
            buttons[binding.btnFastForward.id] = AndroidRemoteButton("FastForward", KeyEvent.KEYCODE_MEDIA_FAST_FORWARD)
            buttons[binding.btnRewind.id] = AndroidRemoteButton("Rewind", KeyEvent.KEYCODE_MEDIA_REWIND)
            buttons[binding.btnNext.id] = AndroidRemoteButton("Next", KeyEvent.KEYCODE_MEDIA_NEXT)
            buttons[binding.btnPower.id] = AndroidRemoteButton("Power", KeyEvent.KEYCODE_POWER)
        }
        return buttons
    }
}
