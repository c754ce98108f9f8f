package app.nativead

import android.app.Activity
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Takes a loaded native ad into its loader, where the next loadNative call hands it over, and asks
 * the waiting screen to call again.
 */
class NativeAdLoadedHandler(
    context: Activity,
    private val tracker: AdEventTracker,
    private val loader: NativeAdLoader,
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        // The ad, tracker and canLoad are set before onRetry, so the screen's next call finds the
        // ad ready.
        loader.loadedAd = ad
        loader.eventTracker = tracker
        loader.canLoad = true
        // No screen waiting: the ad stays in the loader for the next screen with this key.
        loader.failCallback?.onRetry()
    }
}
