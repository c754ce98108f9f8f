/*
 * Stores a finished regular interstitial load in the manager, or clears it on failure; both paths
 * set `canLoad` again so the next `load` call can send a request.
 */
package app.ads2

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadListener(private val owner: InterstitialAdManager) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        owner.ad = null
        owner.canLoad = true
    }

    override fun onAdLoaded(loadedAd: InterstitialAd) {
        owner.ad = loadedAd
        owner.canLoad = true
    }
}
