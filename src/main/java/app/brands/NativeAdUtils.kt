package app.brands

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.ads.AdConfigNativeHelper
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.smart.tvremote.all.tv.control.universal.tet.R

/**
 * Fills a native ad template: headline, body and call-to-action from the ad, text in the theme's
 * colour, the call-to-action in the remote-config colour; then hands the ad to its view.
 */
object NativeAdUtils {

    /**
     * The full template is filled exactly as the small one, so both need the same view ids.
     */
    fun populateNativeAdViewShortFull(nativeAd: NativeAd, adView: NativeAdView?, isDarkMode: Boolean, adLayout: Int) {
        populateNativeAdViewShortSmall(nativeAd, adView, isDarkMode)
    }

    fun populateNativeAdViewShortSmall(nativeAd: NativeAd, adView: NativeAdView?, isDarkMode: Boolean) {
        // Every template holds a NativeAdView with id copy_ad; there is nothing to fill without it.
        adView ?: return
        // A template lacking any of these three ids throws NullPointerException here.
        val headline = adView.findViewById<TextView>(R.id.ad_headline)!!
        val body = adView.findViewById<TextView>(R.id.ad_body)!!
        val callToAction = adView.findViewById<TextView>(R.id.ad_call_to_action)!!
        headline.text = nativeAd.headline
        body.text = nativeAd.body
        callToAction.text = nativeAd.callToAction
        // Text is white in dark mode and black in light mode.
        val textColor = if (isDarkMode) Color.WHITE else Color.BLACK
        headline.setTextColor(textColor)
        body.setTextColor(textColor)
        // The colour comes from remote config and may be empty or malformed: the button keeps its own.
        runCatching { Color.parseColor(AdConfigNativeHelper.ctaColor) }.onSuccess {
            callToAction.backgroundTintList = ColorStateList.valueOf(it)
        }
        // The ads here carry no icon.
        adView.findViewById<View>(R.id.ad_app_icon)?.visibility = View.GONE
        // The asset views are registered before setNativeAd, which comes last so the SDK tracks
        // clicks on them.
        adView.setHeadlineView(headline)
        adView.setBodyView(body)
        adView.setCallToActionView(callToAction)
        adView.setNativeAd(nativeAd)
    }
}
