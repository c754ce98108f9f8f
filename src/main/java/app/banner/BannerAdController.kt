/*
 * Holds at most one loaded interstitial, shows it when asked and starts the next load once it is
 * dismissed. Callers learn from Cancelable when they may go on. The three lateinit fields must be
 * assigned before showOrLoad or load runs while enabled is true.
 */
package app.banner

import android.app.Activity
import android.content.Context
import app.ads.AdConfig
import app.brands.PreferenceStore
import app.network.ConnectivityChecker
import callbacks.Cancelable
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Full-screen ad of the remote screens' ad unit (adUnitIds[0]): shows the held ad when asked and
 * loads the next one; a purchased app, a switched-off placement or missing consent shows none.
 */
class BannerAdController {
    lateinit var myPref: PreferenceStore
    lateinit var internetController: ConnectivityChecker
    lateinit var googleMobileAdsConsentManager: AdConfig
    var enabled = false
    var adUnitIds = IntArray(0)
    var ad: InterstitialAd? = null

    fun showOrLoad(activity: Activity, placement: String, enabled: Boolean, cancelable: Cancelable) {
        val loaded = ad
        // Without a held ad, or with the placement or requests switched off, the caller goes on at
        // once and a load is tried for next time; load returns early if requests are not allowed.
        if (!canRequest() || !enabled || loaded == null) {
            cancelable.onContinue()
            load(activity)
            return
        }
        // The held ad is cleared before it shows, so a second call meanwhile cannot show it again
        // and load may fetch a fresh one.
        ad = null
        loaded.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() = cancelable.onAdShowing()
            override fun onAdFailedToShowFullScreenContent(adError: AdError) = cancelable.onContinue()
            // Only a dismissal starts the next load; a failed show just lets the caller go on.
            override fun onAdDismissedFullScreenContent() {
                cancelable.onContinue()
                load(activity)
            }
        })
        loaded.show(activity)
    }

    fun load(context: Context) {
        // Returning while an ad is held keeps at most one. An empty adUnitIds also stops here,
        // before index 0 is read.
        if (ad != null || !canRequest() || !internetController.hasInternet() || adUnitIds.isEmpty()) return
        InterstitialAd.load(context, context.getString(adUnitIds[0]), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    this@BannerAdController.ad = ad
                }
            })
    }

    private fun canRequest() =
        enabled && !myPref.isAppPurchased && googleMobileAdsConsentManager.consentInfo.canRequestAds()
}
