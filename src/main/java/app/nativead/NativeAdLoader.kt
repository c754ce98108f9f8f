package app.nativead

import android.app.Activity
import android.os.RemoteException
import android.widget.LinearLayout
import app.ads.AdCallback
import app.ads.AdConfig
import app.ads.AdConfigNativeHelper
import app.brands.PreferenceStore
import app.network.ConnectivityChecker
import c7.NativeAd
import com.google.android.gms.internal.ads.an
import com.google.android.gms.internal.ads.j30
import com.google.android.gms.internal.ads.yw
import com.smart.tvremote.all.tv.control.universal.tet.R
import o6.AdLoader
import o6.AdRequest
import o6.VideoOptions
import ads.client.o3_2

/**
 * One loader per ad key, shared across screens; holds at most one preloaded ad, handed to the
 * first screen that asks.
 */
class NativeAdLoader(
    val networkCap: ConnectivityChecker,
    val config: PreferenceStore,
    val connectivity: AdConfig
) {
    var eventTracker: AdEventTracker? = null
    var loadedAd: NativeAd? = null
    var adKey: String = ""
    var canLoad = true
    var failCallback: AdCallback? = null

    /**
     * Maps the current key to its ad unit string resource; -1 means the key is unknown and no
     * request is made.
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


    /**
     * Either hands over the cached ad at once or starts one network request; failures go to
     * failCallback.
     */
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
                    loadedAd = null
                    eventTracker = null
                    return
                } catch (e: Exception) {
                    // If drawing throws, the cached ad is kept for a later call.
                    return
                }
            }
            return
        }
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
                if (nativeAdLabelRes == -1) {
                    if (failCallback != null) {
                        failCallback?.onFailed()
                        return
                    }
                    return
                } else if (!canLoad) {
                    return
                } else {
                    // Cleared before the request so concurrent calls do not start a second load;
                    // NativeAdLoadListener sets it back on failure.
                    canLoad = false
                    val adEventTracker = AdEventTracker().apply {
                        adPlacement = "Native"
                    }
                    val adLoaderBuilder = AdLoader.Builder(context, context.getString(nativeAdLabelRes))
                    val loaderDelegate = adLoaderBuilder.b
                    val nativeAdLoadedHandler = NativeAdLoadedHandler(context, adEventTracker, this)
                    try {
                        loaderDelegate.N2(yw(nativeAdLoadedHandler))
                    } catch (e2: RemoteException) {
                        j30.h("Failed to add google native ad listener", e2)
                    }

                    val v = VideoOptions(VideoOptions.Builder().also { it.a = true })

                    try {
                        loaderDelegate.v1(
                            an(
                                4,
                                false,
                                -1,
                                false,
                                1,
                                o3_2(v),
                                false,
                                0,
                                0,
                                false,
                                0
                            )
                        )
                    } catch (e3: RemoteException) {
                        j30.h("Failed to specify native ad options", e3)
                    }

                    adEventTracker.adListener = NativeAdLoadListener(adEventTracker, this)
                    adLoaderBuilder.withAdListener(adEventTracker.listener)
                    val adLoader = adLoaderBuilder.build()
                    adLoader.loadAd(AdRequest(AdRequest.Builder()))
                    return
                }
            } catch (e: OutOfMemoryError) {
                // OutOfMemoryError is not an Exception, so it is caught separately to restore the
                // same reset state.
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
