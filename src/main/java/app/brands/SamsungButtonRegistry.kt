/*
 * Maps view ids from the main control layout to Samsung key names and codes. The first call fills
 * one shared HashMap, and every later call returns that same map.
 */
package app.brands

import app.ui.binding.MainControlBinding

// === Singleton Object ===
object SamsungButtonRegistry {
    /**
     * Keyed by view id. The map is public and mutable, so clearing it makes the next
     * buildButtonMap call fill it again from the binding it is given.
     */
    val buttonMap = HashMap<Int, SamsungRemoteButton>()

    @JvmStatic
    fun buildButtonMap(binding: MainControlBinding): HashMap<Int, SamsungRemoteButton> {
        // Entries are added only while the map is empty, so the ids always come from the binding
        // passed on the first call. A later call with a different binding gets the old ids back
        // unchanged.
        if (buttonMap.isEmpty()) {
            buttonMap[binding.tvOK.id] = SamsungRemoteButton("OK", "KEY_ENTER")
            buttonMap[binding.tvBack.id] = SamsungRemoteButton("Return", "KEY_RETURN")
            buttonMap[binding.ivHome.id] = SamsungRemoteButton("Home", "KEY_HOME")
            buttonMap[binding.tvMenu.id] = SamsungRemoteButton("Menu", "KEY_MENU")
            buttonMap[binding.clLeft.id] = SamsungRemoteButton("Left", "KEY_LEFT")
            buttonMap[binding.clRight.id] = SamsungRemoteButton("Right", "KEY_RIGHT")
            buttonMap[binding.clUp.id] = SamsungRemoteButton("Up", "KEY_UP")
            buttonMap[binding.clDown.id] = SamsungRemoteButton("Down", "KEY_DOWN")
            buttonMap[binding.cvChUp.id] = SamsungRemoteButton("ChannelUp", "KEY_CHUP")
            buttonMap[binding.cvChDown.id] = SamsungRemoteButton("ChannelDown", "KEY_CHDOWN")
            buttonMap[binding.cvVolUp.id] = SamsungRemoteButton("VolumUp", "KEY_VOLUP")
            buttonMap[binding.cvVolDown.id] = SamsungRemoteButton("VolumDown", "KEY_VOLDOWN")
            // Mute and UnMute both send KEY_MUTE, so the TV sees the same toggle whichever of the
            // two views is tapped.
            buttonMap[binding.ivVolMute.id] = SamsungRemoteButton("Mute", "KEY_MUTE")
            buttonMap[binding.ivVolUnmute.id] = SamsungRemoteButton("UnMute", "KEY_MUTE")
            buttonMap[binding.ivPlay.id] = SamsungRemoteButton("Play", "KEY_PLAY")
            buttonMap[binding.ivFastForward.id] = SamsungRemoteButton("FastForward", "KEY_FF")
            buttonMap[binding.ivRewind.id] = SamsungRemoteButton("Rewind", "KEY_REWIND")
            buttonMap[binding.ivStop.id] = SamsungRemoteButton("Stop", "Key_Stop")
            buttonMap[binding.tvSource.id] = SamsungRemoteButton("Source", "KEY_SOURCE")
            // The Info view sends KEY_TOOLS rather than a key named after its label.
            buttonMap[binding.tvInfo.id] = SamsungRemoteButton("Info", "KEY_TOOLS")
            buttonMap[binding.tvGuide.id] = SamsungRemoteButton("Guide", "KEY_GUIDE")
            buttonMap[binding.tvHDMI.id] = SamsungRemoteButton("HDMI", "KEY_HDMI")
            buttonMap[binding.ivPower.id] = SamsungRemoteButton("Power", "KEY_POWER")
        }
        return buttonMap
    }
}
