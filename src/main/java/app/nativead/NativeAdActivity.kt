/*
 * Base activity that shows one native ad in a LinearLayout supplied by the caller, backed by a
 * loader kept in AdConfigNativeHelper.cachedAds. loadAd records the slot settings, finds or
 * registers the NativeSingleModel for the key, then calls requestNativeAd. requestNativeAd asks
 * that model's loader for an ad unless an ad is already held or a request is running. onResume
 * repeats the request, onPause cancels the pending failure callback, and onDestroy stops rendering
 * and destroys the held ad. isAdLoading, loadedAd and the loader's failCallback together keep
 * requests from overlapping.
 */
package app.nativead

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ads.AdCallback
import app.ads.AdConfigNativeHelper
import com.google.android.gms.ads.nativead.NativeAd
import hotspot.BaseActivity

abstract class NativeAdActivity : BaseActivity() {
    /**
     * Assigned only by loadAd, so code that can run earlier must check isInitialized.
     */
    lateinit var adFrame: LinearLayout
    var currentModel: NativeSingleModel? = null
    /**
     * Set when a loader request starts and cleared by the success callback or by any AdCallback
     * event; while true, requestNativeAd sends nothing.
     */
    var isAdLoading = false
    var adKey = ""
    var layoutType = 0
    var isFullWidth = false
    /**
     * Ad returned by the loader; once it is set, requestNativeAd sends no further requests and
     * renderAd can draw it again.
     */
    var loadedAd: NativeAd? = null
    var hasAdKey = false
    var forceReload = false
    var adEnabled = false
    var fromScreen: String = ""

    fun renderAd() {
        // A local copy lets the null check smart-cast the mutable property.
        val loadedAd = loadedAd
        if (adEnabled && loadedAd != null) {
            val activity = activity
            AdConfigNativeHelper.populateNativeAd(
                activity, adFrame, loadedAd, isFullWidth, layoutType, prefHelper.isDarkMode(), false
            )
        }
    }

    fun hideAdFrame() {
        // Needed because onResume calls requestNativeAd, which can hide the frame before loadAd
        // has assigned adFrame.
        if (::adFrame.isInitialized) {
            adFrame.visibility = View.GONE
            adFrame.removeAllViews()
        }
    }

    fun loadAd(
        key: String, hasKey: Boolean, adFrame: LinearLayout,
        isFullWidth: Boolean, layoutType: Int, fromScreen: String
    ) {
        this.adFrame = adFrame
        hasAdKey = hasKey
        if (hasKey) {
            adKey = key
            this.isFullWidth = isFullWidth
            this.layoutType = layoutType
            this.fromScreen = fromScreen
            forceReload = false
            adEnabled = true
            val arrayList = AdConfigNativeHelper.cachedAds
            var currentModelIndex = -1
            // Linear search of the shared cache by key; if cachedAds holds keys A and B and key is
            // B, the index becomes 1.
            for ((itemIndex, model) in arrayList.withIndex()) {
                if (model.key == key) {
                    currentModelIndex = itemIndex
                    break
                }
            }
            // No loader cached for this key yet: register one and look it up again
            if (currentModelIndex == -1) {
                // The new model gets its own NativeAdLoader, which later loadAd calls with the
                // same key find and reuse.
                arrayList.add(
                    NativeSingleModel(
                        NativeAdLoader(internetController, prefHelper, googleMobileAdsConsentManager), key
                    )
                )
                val arrayList2 = AdConfigNativeHelper.cachedAds
                for ((itemIndex, model) in arrayList2.withIndex()) {
                    if (model.key == key) {
                        currentModelIndex = itemIndex
                        break
                    }
                }
            }
            // Stays -1 only if the model just added cannot be found again, and then the frame is
            // hidden.
            if (currentModelIndex != -1) {
                currentModel = AdConfigNativeHelper.cachedAds[currentModelIndex]
                requestNativeAd()
                return
            }
            hideAdFrame()
            return
        }
        hideAdFrame()
    }

    fun requestNativeAd() {
        // With no model, no key, a purchased app or no internet, the slot is hidden and no request
        // is made.
        if (currentModel == null || !hasAdKey || prefHelper.isAppPurchased || !googleMobileAdsConsentManager.network.hasInternet()) {
            hideAdFrame()
            return
        }
        val currentModel = currentModel
        if (currentModel != null) {
            val nativeSingleController = currentModel.controller
            // A request goes out only when a loader exists, ads are enabled, no ad is held and
            // none is loading.
            if (nativeSingleController != null && adEnabled && loadedAd == null && !isAdLoading) {
                isAdLoading = true
                // Keeps focus from moving into the ad's child views once loading starts.
                adFrame.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)
                val nativeAdItemView = object : AdCallback {
                    override fun onFailed() {
                        isAdLoading = false
                        // The frame is hidden only while the activity is live and not being
                        // recreated.
                        if (!activity.isFinishing && !activity.isDestroyed && !activity
                                .isChangingConfigurations
                        ) {
                            hideAdFrame()
                        }
                    }

                    override fun onCancelled() {
                        isAdLoading = false
                    }

                    // This works only because isAdLoading was just cleared; it retries only while
                    // no ad is held.
                    override fun onRetry() {
                        isAdLoading = false
                        if (!activity.isFinishing && !activity.isDestroyed && !activity
                                .isChangingConfigurations && loadedAd == null
                        ) {
                            requestNativeAd()
                        }
                    }
                }
                // The loader keeps one failCallback, so an earlier caller's callback is cancelled,
                // clearing that caller's isAdLoading, before this one replaces it.
                nativeSingleController.failCallback?.onCancelled()
                nativeSingleController.failCallback = nativeAdItemView
                nativeSingleController.loadNative(
                    activity, adFrame, isFullWidth, prefHelper.isDarkMode(), layoutType, adKey, forceReload
                ) { adRaw, itemTracker ->
                    isAdLoading = false
                    // Results that arrive while the activity is finishing or recreating are
                    // dropped, and loadedAd stays null.
                    if (!activity.isFinishing && !activity.isDestroyed && !activity.isChangingConfigurations) {
                        nativeSingleController.failCallback?.onCancelled()
                        nativeSingleController.failCallback = null
                        loadedAd = adRaw
                        // Logs the Show event under fromScreen when the loader passed a tracker.
                        itemTracker?.trackShow(activity, fromScreen)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Cleared first so renderAd stops drawing before the ad is destroyed.
        adEnabled = false
        try {
            if (loadedAd != null) {
                loadedAd?.destroy()
            }
            loadedAd = null
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        try {
            val nativeSingleModel = currentModel
            if (nativeSingleModel != null) {
                val nativeSingleController = nativeSingleModel.controller
                if (nativeSingleController != null) {
                    // Cancelling clears isAdLoading, so the requestNativeAd call in onResume can
                    // start a new request.
                    nativeSingleController.failCallback?.onCancelled()
                    nativeSingleController.failCallback = null
                    return
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        requestNativeAd()
    }

}
