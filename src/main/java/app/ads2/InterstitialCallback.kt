/*
 * Receives full-screen events for a shown interstitial and returns `InterstitialAdManager` to an
 * idle state. It then either ends the splash flow or, for other placements, restarts the
 * time-based delay and loads the next ad.
 */
package app.ads2

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import app.ads.AdConfigNativeHelper

class InterstitialCallback(
    private val owner: InterstitialAdManager,
    private val reloadOnClose: Boolean,
    private val loadAfterClose: Boolean,
    private val activity: Activity,
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        owner.resetState()

        owner.adShown = true
        if (reloadOnClose) {
            owner.cancelTimeout()
        } else {
            if (AdConfigNativeHelper.expTimeBaseAdInterEnabled) {
                AdConfigNativeHelper.interDelayPassed = false
                // Each dismissal lengthens the next wait; e.g. 30 s plus an added 10 s posts the
                // timer after 40000 ms.
                AdConfigNativeHelper.interHomeDelaySeconds += AdConfigNativeHelper.interHomeAddSeconds
                owner.handler.postDelayed(
                    owner.timer,
                    AdConfigNativeHelper.interHomeDelaySeconds * 1000.toLong()
                )
            }
            if (loadAfterClose) owner.load(activity, true)
        }
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        owner.resetState()
    }

    override fun onAdShowedFullScreenContent() {
        owner.adShown = true
        AdConfigNativeHelper.interstitialAdShowing = true
        // An interstitial can be shown only once, so the held ad is dropped.
        owner.ad = null
    }
}
