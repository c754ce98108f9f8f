/*
 * On a failed load, lets the owning NativeAdLoader load again, detaches the tracker from it, and
 * passes the failure to the owner's failCallback; a successful load is ignored here.
 */
package app.nativead

import app.ads.AdEventListener
import com.google.android.gms.ads.LoadAdError

class NativeAdLoadListener(val tracker: AdEventTracker, val owner: NativeAdLoader) :
    AdEventListener {
    override fun onFailed(errorCode: LoadAdError) {
        owner.canLoad = true
        owner.loadedAd = null
        tracker.adListener = null
        owner.eventTracker = null
        if (owner.failCallback != null) {
            owner.failCallback?.onFailed()
        }
    }

    override fun onLoaded() {}
}
