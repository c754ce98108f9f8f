/*
 * Loads and holds one Mobile Ads native ad for the key most recently passed in. loadNative either
 * draws the ad already held in loadedAd and hands it to the caller, or, when no ad is held and
 * loading is allowed, builds an AdLoader for the ad unit picked by getNativeLabelRes. canLoad
 * stays false while a request is outstanding, and NativeAdLoadListener or the catch blocks set it
 * back to true on failure. Failures go to failCallback, which holds the most recently registered
 * caller's callback.
 */
package app.nativead

import android.app.Activity
import android.os.RemoteException
import android.util.Log
import android.widget.LinearLayout
import app.ads.AdCallback
import app.ads.AdConfig
import app.ads.AdConfigNativeHelper
import app.brands.PreferenceStore
import app.network.ConnectivityChecker
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.smart.tvremote.all.tv.control.universal.tet.R

class NativeAdLoader(
    val networkCap: ConnectivityChecker,
    val config: PreferenceStore,
    val connectivity: AdConfig
) {
    /**
     * Tracker that belongs to the ad in loadedAd; it is passed to the caller with that ad and
     * cleared with it.
     */
    var eventTracker: AdEventTracker? = null
    var loadedAd: NativeAd? = null
    var adKey: String = ""
    /**
     * Set false when a request is built and true again only on a failure path; while false,
     * loadNative sends no new request.
     */
    var canLoad = true
    var failCallback: AdCallback? = null

    /**
     * Checks adKey against each known key in turn and returns the string resource that is passed
     * to AdLoader.Builder as the ad unit id; an unknown key gives -1, which loadNative reports as
     * a failure.
     */
    fun getNativeLabelRes(): Int {
        val str = adKey
        if (str == AdConfigNativeHelper.splashNativeAdKey) return R.string.splash_native
        else if (str == AdConfigNativeHelper.languageNativeKey) return R.string.language_native
        else if (str == AdConfigNativeHelper.recentNativeKey) return R.string.recent_native
        else if (str == AdConfigNativeHelper.tvConnectedNativeKey) return R.string.tv_connected_native
        else if (str == AdConfigNativeHelper.allBrandVideoNativeKey) return R.string.all_brand_video_native
        else if (str == AdConfigNativeHelper.remoteActivityNativeKey) return R.string.remote_native
        else if (str == AdConfigNativeHelper.nativeBrandKey) return R.string.brand_native
        else if (str == AdConfigNativeHelper.nativeThemeKey) return R.string.theme_native
        else if (str == AdConfigNativeHelper.settingSmallNativeKey) return R.string.setting_native
        else if (str == AdConfigNativeHelper.mainNewSmallNativeKey) return R.string.main_new_native
        return -1
    }


    fun loadNative(
        context: Activity,
        adFrame: LinearLayout,
        isFullWidth: Boolean,
        isDarkMode: Boolean,
        isSmall: Int,
        adKey : String,
        forceReload: Boolean,
        itemViewCallback: (NativeAd, AdEventTracker?) -> Unit
    ) {
        this.adKey = adKey
        // A preloaded ad is shown right away
        if (!config.isAppPurchased && loadedAd != null && connectivity.network.hasInternet()) {
            val deviceItems = loadedAd
            if (deviceItems != null) {
                try {
                    AdConfigNativeHelper.populateNativeAd(
                        context,
                        adFrame,
                        deviceItems,
                        isFullWidth,
                        isSmall,
                        isDarkMode,
                        forceReload
                    )
                    itemViewCallback(deviceItems, eventTracker)
                    // The ad is used once: clearing it here makes the next loadNative call start a
                    // new request.
                    loadedAd = null
                    eventTracker = null
                    return
                } catch (e: Exception) {
                    return
                }
            }
            return
        }
        // A purchased app or no connection on either checker reports failure to failCallback
        // without loading.
        if (config.isAppPurchased || !networkCap.hasInternet()) {
            if (failCallback != null) {
                failCallback?.onFailed()
                return
            }
            return
        } else if (!connectivity.network.hasInternet()) {
            if (failCallback != null) {
                failCallback?.onFailed()
                return
            }
            return
        } else if (loadedAd != null) {
            return
        } else {
            this.adKey = adKey
            try {
                val nativeAdLabelRes = getNativeLabelRes()
                // The key has no ad unit, so loading cannot start.
                if (nativeAdLabelRes == -1) {
                    if (failCallback != null) {
                        failCallback?.onFailed()
                        return
                    }
                    return
                } else if (!canLoad) {
                    return
                } else {
                    canLoad = false
                    // A new tracker is made for each request; placement "Native" gives event names
                    // such as screen_Native_Click.
                    val adEventTracker = AdEventTracker().apply {
                        adPlacement = "Native"
                    }
                    val adLoaderBuilder = AdLoader.Builder(context, context.getString(nativeAdLabelRes))
                    val loaderDelegate = adLoaderBuilder
                    val nativeAdLoadedHandler = NativeAdLoadedHandler(context, adEventTracker, this)
                    try {
                        // A RemoteException is only logged, and the request is still built and
                        // sent.
                        loaderDelegate.forNativeAd(nativeAdLoadedHandler)
                    } catch (e2: RemoteException) {
                        Log.w("Ads", "Failed to add google native ad listener", e2)
                    }

                    // Video ads start muted.
                    val v = VideoOptions.Builder().setStartMuted(true).build()

                    try {
                        loaderDelegate.withNativeAdOptions(
                            NativeAdOptions.Builder().setVideoOptions(v).build()
                        )
                    } catch (e3: RemoteException) {
                        Log.w("Ads", "Failed to specify native ad options", e3)
                    }

                    // The tracker's AdListener forwards onAdFailedToLoad to this listener, which
                    // resets the loader.
                    adEventTracker.adListener = NativeAdLoadListener(adEventTracker, this)
                    adLoaderBuilder.withAdListener(adEventTracker.listener)
                    val adLoader = adLoaderBuilder.build()
                    adLoader.loadAd(AdRequest.Builder().build())
                    return
                }
            } catch (e: OutOfMemoryError) {
                loadedAd = null
                eventTracker = null
                canLoad = true
                if (failCallback != null) {
                    failCallback?.onFailed()
                }
            } catch (e: Exception) {
                loadedAd = null
                eventTracker = null
                canLoad = true
                if (failCallback != null) {
                    failCallback?.onFailed()
                }
            }
        }
    }
}
