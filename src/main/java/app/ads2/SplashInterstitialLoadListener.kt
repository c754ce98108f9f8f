package app.ads2

import com.google.android.gms.internal.ads.rd0
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SplashActivity
import o6.k_2
import y6.a_2

class SplashInterstitialLoadListener(
    private val owner: InterstitialAdManager,
    private val activity: SplashActivity,
) : rd0() {

    override fun d0(error: k_2) {
        // Once disabled, load results are ignored so nothing is shown after the splash has moved
        // on.
        if (owner.disabled) return
        owner.resetAd()
    }

    override fun e0(loadedAd: Any) {
        val ad = loadedAd as a_2
        if (owner.disabled) return

        owner.ad = ad
        owner.canLoad = true

        // Shows the ad immediately only while the splash timeout is still pending; after it fires,
        // the ad is just kept.
        if (owner.timeoutScheduled) {
            owner.cancelTimeout()
            owner.listener?.onAdLoaded()
            owner.showSplashAd(activity)
        }
    }
}
