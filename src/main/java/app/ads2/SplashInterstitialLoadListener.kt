/*
 * Handles the result of the splash load: ignored while the manager is disabled, a failure goes
 * through `resetAd`, and a success is stored.
 */
package app.ads2

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SplashActivity

class SplashInterstitialLoadListener(
    private val owner: InterstitialAdManager,
    private val activity: SplashActivity,
) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        if (owner.disabled) return
        owner.resetAd()
    }

    override fun onAdLoaded(loadedAd: InterstitialAd) {
        if (owner.disabled) return

        owner.ad = loadedAd
        owner.canLoad = true

        // Shows at once only while the splash timeout is still pending; otherwise the ad stays
        // stored for a later placement.
        if (owner.timeoutScheduled) {
            owner.cancelTimeout()
            owner.listener?.onAdLoaded()
            owner.showSplashAd(activity)
        }
    }
}
