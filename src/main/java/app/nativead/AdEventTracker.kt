/*
 * Connects a Mobile Ads AdListener to analytics logging and to an optional AdEventListener. Show,
 * impression and click events are logged as screenName_adPlacement_Show, _Impr or _Click, but only
 * while screenName is non-empty. Load and failure callbacks are forwarded to adListener whether or
 * not a screen is set.
 */
package app.nativead

import android.app.Activity
import app.ads.AdEventListener
import app.brands.DialogUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdEventTracker {
    var activity: Activity? = null
    var adListener: AdEventListener? = null
    var screenName = ""
    var adPlacement = ""
    val listener: AdListener = object : AdListener() {

        override fun onAdImpression() {
            // trackShow sets activity together with screenName. For example, screen "Home" with
            // placement "Native" logs "Home_Native_Impr".
            if (screenName.isNotEmpty()) {
                DialogUtils.logAnalyticsEvent(
                    activity!!,
                    screenName + "_" + adPlacement + "_Impr"
                )
            }
        }

        override fun onAdClicked() {
            if (screenName.isNotEmpty()) {
                DialogUtils.logAnalyticsEvent(
                    activity!!,
                    screenName + "_" + adPlacement + "_Click"
                )
            }
        }

        override fun onAdLoaded() {
            adListener?.onLoaded()
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            adListener?.onFailed(error)
        }
    }

    fun trackShow(activity: Activity, screenName: String) {
        this.screenName = screenName
        this.activity = activity
        if (screenName.isNotEmpty()) {
            DialogUtils.logAnalyticsEvent(
                activity, screenName + "_" + adPlacement + "_Show"
            )
        }
    }
}
