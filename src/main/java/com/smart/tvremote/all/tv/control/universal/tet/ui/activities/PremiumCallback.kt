package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import dialogs.Cancelable

/**
 * Dialog callback for the premium screen. Only dismissal does anything.
 */
class PremiumCallback(
    private val activity: PremiumActivity,
    private val fromSplash: Boolean
) : Cancelable {
    override fun onStart() {}
    override fun onShown() {}

    /**
     * The interstitial is turned off and reset before leaving, so it cannot show again from this
     * screen.
     */
    override fun onDismissed() {
        activity.interstitialController.apply {
            disabled = true
            reset()
        }
        activity.openMainAndFinish(fromSplash)
    }
}
