package app.scan

import hotspot.BaseDialogFragment

/**
 * The device-scan step: its continue button (ui.clicks.ClickDispatcher 3) moves on only while
 * Wi-Fi is on, otherwise it asks to turn Wi-Fi on.
 */
class DeviceScanFragment : BaseDialogFragment() {

    /** Moves on from the scan step, which closes it. */
    fun proceed() {
        // Call only while the dialog is attached; dismiss needs its fragment manager.
        dismiss()
    }
}
