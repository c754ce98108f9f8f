/*
 * A Cancelable for the premium screen in which only onContinue acts: it disables and resets the
 * interstitial controller, then calls openMainAndFinish.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import callbacks.Cancelable

class PremiumCallback(
    private val activity: PremiumActivity,
    private val fromSplash: Boolean
) : Cancelable {
    override fun onAdLoaded() {}
    override fun onAdShowing() {}

    override fun onContinue() {
        activity.interstitialController.apply {
            disabled = true
            reset()
        }
        activity.openMainAndFinish(fromSplash)
    }
}
