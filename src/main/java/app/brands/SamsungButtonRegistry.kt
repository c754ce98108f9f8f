package app.brands

import app.ui.binding.MainControlBinding

// === Singleton Object ===
object SamsungButtonRegistry {
    val buttonMap = HashMap<Int, SamsungRemoteButton>()

    /**
     * Fills the map only on the first call; later calls return it unchanged, so ids from a later
     * binding are never added.
     */
    fun buildButtonMap(binding: MainControlBinding): HashMap<Int, SamsungRemoteButton> {
        if (buttonMap.isEmpty()) {
            // Keys are view ids, so each button must have a distinct id or a later entry
            // overwrites an earlier one.
            buttonMap[binding.btnOk.id] = SamsungRemoteButton("OK", "KEY_ENTER")
            buttonMap[binding.btnReturn.id] = SamsungRemoteButton("Return", "KEY_RETURN")
            buttonMap[binding.btnHome.id] = SamsungRemoteButton("Home", "KEY_HOME")
            buttonMap[binding.btnMenu.id] = SamsungRemoteButton("Menu", "KEY_MENU")
            buttonMap[binding.btnLeft.id] = SamsungRemoteButton("Left", "KEY_LEFT")
            buttonMap[binding.btnRight.id] = SamsungRemoteButton("Right", "KEY_RIGHT")
            buttonMap[binding.btnUp.id] = SamsungRemoteButton("Up", "KEY_UP")
            buttonMap[binding.btnDown.id] = SamsungRemoteButton("Down", "KEY_DOWN")
            buttonMap[binding.btnChannelUp.id] = SamsungRemoteButton("ChannelUp", "KEY_CHUP")
            buttonMap[binding.btnChannelDown.id] = SamsungRemoteButton("ChannelDown", "KEY_CHDOWN")
            buttonMap[binding.btnVolumeUp.id] = SamsungRemoteButton("VolumUp", "KEY_VOLUP")
            buttonMap[binding.btnVolumeDown.id] = SamsungRemoteButton("VolumDown", "KEY_VOLDOWN")
            buttonMap[binding.btnMute.id] = SamsungRemoteButton("Mute", "KEY_MUTE")
            // Mute and UnMute send the same key code, so both toggle the same state.
            buttonMap[binding.btnUnmute.id] = SamsungRemoteButton("UnMute", "KEY_MUTE")
            buttonMap[binding.btnPlay.id] = SamsungRemoteButton("Play", "KEY_PLAY")
            buttonMap[binding.btnFastForward.id] = SamsungRemoteButton("FastForward", "KEY_FF")
            buttonMap[binding.btnRewind.id] = SamsungRemoteButton("Rewind", "KEY_REWIND")
            // Unlike every other entry, this key code is not all upper case.
            buttonMap[binding.btnStop.id] = SamsungRemoteButton("Stop", "Key_Stop")
            buttonMap[binding.btnSource.id] = SamsungRemoteButton("Source", "KEY_SOURCE")
            // The Info button sends KEY_TOOLS rather than an info key.
            buttonMap[binding.btnInfo.id] = SamsungRemoteButton("Info", "KEY_TOOLS")
            buttonMap[binding.btnGuide.id] = SamsungRemoteButton("Guide", "KEY_GUIDE")
            buttonMap[binding.btnHdmi.id] = SamsungRemoteButton("HDMI", "KEY_HDMI")
            buttonMap[binding.btnPower.id] = SamsungRemoteButton("Power", "KEY_POWER")
        }
        return buttonMap
    }
}
