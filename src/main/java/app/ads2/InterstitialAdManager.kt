/*
 * Keeps at most one loaded interstitial in `ad`, loads it, decides whether a placement may show
 * it, and reports back to the caller through a `Cancelable` listener. Loads begin in
 * `loadSplashAd`, `load` or `loadInterstitial`. `canLoad` allows only one request in flight, and
 * the result lands in `ad` through `InterstitialLoadListener` or `SplashInterstitialLoadListener`.
 * The show paths check purchase, consent and `AdConfigNativeHelper` flags, then pass through
 * `showAd` and `showLoaded`, which attach `InterstitialCallback`. The splash flow shares
 * `timeoutTask` and `timeoutScheduled` with those callbacks, so a splash load that arrives while
 * the timeout is still scheduled cancels it and shows at once.
 */
package app.ads2

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.ads.AdConfig
import app.ads.AdConfigNativeHelper
import app.adutils.LoadingDialog
import app.brands.PreferenceStore
import app.network.ConnectivityChecker
import app.tasks.StateRunnable
import callbacks.Cancelable
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.smart.tvremote.all.tv.control.universal.tet.R
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SplashActivity

class InterstitialAdManager(
    val internetController: ConnectivityChecker,
    val myPref: PreferenceStore,
    val googleMobileAdsConsentManager: AdConfig,
) {
    @JvmField var ad: InterstitialAd? = null
    /**
     * True while no request is in flight: it is cleared just before `InterstitialAd.load` and set
     * again by the load listeners or on failure, so overlapping calls send only one request.
     */
    var canLoad = true
    var loadingDialog: LoadingDialog? = null
    val handler = Handler(Looper.getMainLooper())
    /**
     * Set by `InterstitialCallback` once an ad has shown or been dismissed.
     */
    @JvmField var adShown = false

    /**
     * Ad unit ids that `load` picks from by `languageIndex`.
     */
    val languageResIds = intArrayOf(
        R.string.inter_select_language,
        R.string.inter_new_tab_main,
    )

    val timer = InterDelayTask()

    var languageIndex = 0

    @JvmField var listener: Cancelable? = null

    /**
     * Splash timeout runnable posted by `loadSplashAd`; `timeoutScheduled` stays true until
     * `cancelTimeout` removes it, and the splash load listener shows an ad only while it is true.
     */
    var timeoutTask: StateRunnable? = null

    var timeoutScheduled = false
    /**
     * When true, the splash load listener ignores both success and failure.
     */
    var disabled = false
    /**
     * When true, `showSplashAd` releases the listener instead of showing.
     */
    var pending = false

    /**
     * Puts the manager back to a fresh state for a new caller: drops the ad and listener, allows
     * loading again and removes any pending splash timeout.
     */
    fun reset() {
        ad = null
        listener = null
        canLoad = true
        pending = false
        if (timeoutScheduled) {
            cancelTimeout()
        }
        timeoutScheduled = false
    }
    /**
     * Shows with `reloadOnClose` set, so on dismissal the callback only cancels the timeout and
     * starts no further load or delay timer.
     */
    fun showSplashAd(activity: Activity) {
        if (timeoutScheduled) {
            cancelTimeout()
        }

        // The timeout is cancelled before this check, so a suppressed or pending splash is
        // released here instead.
        if (pending || AdConfigNativeHelper.adsSuppressed) {
            listener?.onContinue()
            return
        }

        if (ad != null) {
            showAd(activity, "Splash", loadAfterClose = false, reloadOnClose = true)
        } else {
            listener?.onContinue()
        }
    }
    /**
     * In time-based mode, unless `checkFlag` is false, an ad shows only when both delay flags are
     * set; otherwise the caller continues at once and, if `loadAfter` is set, a load starts for
     * next time.
     */
    fun showOrLoad(
        activity: Activity,
        placement: String,
        enabled: Boolean,
        cancelable: Cancelable,
        checkFlag: Boolean = true,
        loadAfter: Boolean = true,
    ) {
        listener = cancelable
        // Purchase, a disabled placement, suppression or missing consent skip the ad entirely.
        if (myPref.isAppPurchased || !enabled || AdConfigNativeHelper.adsSuppressed || !googleMobileAdsConsentManager.consentInfo.canRequestAds()) {
            cancelable.onContinue()
            return
        }
        if (AdConfigNativeHelper.expTimeBaseAdInterEnabled && checkFlag) {
            if (ad != null && AdConfigNativeHelper.interDelayPassed && AdConfigNativeHelper.interTimeReady) {
                showAd(activity, placement,  loadAfterClose = loadAfter)
            } else {
                cancelable.onContinue()
                if (loadAfter) load(activity,true)
            }
        } else if (ad != null) {
            showAd(activity, placement,  loadAfterClose = loadAfter)
        } else {
            cancelable.onContinue()
            if (loadAfter) load(activity,true)
        }
    }
    /**
     * Used after a dismissal, a failed show or an exception while showing: clears the showing flag
     * and the ad, lets the caller continue and closes the loading dialog.
     */
    fun resetState() {
        AdConfigNativeHelper.interstitialAdShowing = false
        ad = null
        listener?.onContinue()
        dismissLoadingDialog()
    }

    /**
     * The listener is released only if the splash timeout was still pending, so a waiting splash
     * is let go exactly once here rather than again when the timeout would run.
     */
    fun resetAd() {
        ad = null
        canLoad = true
        if (timeoutScheduled) {
            cancelTimeout()
            listener?.onContinue()
        }
    }
    fun loadIfNeeded(activity: Activity, loadAfter: Boolean) {
        if (loadAfter) load(activity,loadAfter)
    }
    /**
     * Loads only when the stored counter is unset (-1) or has reached `limit`; e.g. with limit 2,
     * a stored 1 skips and a stored 2 loads.
     */
    fun loadInterstitial(activity: Activity, enabled: Boolean, limit: Long) {
        if (enabled && internetController.hasInternet()) {
            val count = myPref.prefs.getInt("INTER_LANGUAGE_SELECTION", -1)
            if (count == -1 || count >= limit) {
                load(activity, true)
            }
        }
    }
    fun loadSplashAd(activity: SplashActivity) {
        try {
            if (!myPref.isAppPurchased && ad == null && internetController.hasInternet() && googleMobileAdsConsentManager.consentInfo.canRequestAds()) {
                // Seconds before the splash timeout runs; e.g. 8 posts the task 8000 ms later, and
                // it is posted only once even if this method is called again.
                val timeoutSeconds = AdConfigNativeHelper.splashInterTime
                if (!timeoutScheduled) {
                    timeoutScheduled = true
                    timeoutTask = StateRunnable(6, this).also {
                        handler.postDelayed(it, timeoutSeconds * 1000)
                    }
                }
                // Checked after the timeout so that a repeated call keeps the existing timeout but
                // sends no second request.
                if (!canLoad) return
                canLoad = false
                val request = AdRequest.Builder().build()
                InterstitialAd.load(activity, activity.getString(R.string.splash_interstitial_ad_id), request,
                    SplashInterstitialLoadListener(this, activity)
                )
            } else {
                // When no load can be made (purchased, ad already held, offline or no consent), a
                // task is posted one second later instead.
                handler.postDelayed(StateRunnable(5, this), 1000)
            }
        } catch (_: Exception) {
            resetAd()
        } catch (_: OutOfMemoryError) {
            resetAd()
        }
    }

    /**
     * The outer check returns early while a request is in flight; the inner one repeats the state
     * checks inside the try.
     */
    fun load(activity: Activity, load: Boolean) {
        if (!myPref.isAppPurchased) {
            if (ad == null && internetController.hasInternet() && load && googleMobileAdsConsentManager.consentInfo.canRequestAds()) {
                if (!canLoad) return
                // after the first pass only the second ad unit is used
                if (languageIndex == languageResIds.size) {
                    languageIndex = 1
                }
                // With two ids the index runs 0, 1, then reaches 2 and is reset to 1, so calls use
                // the first id, then the second, then the second again.
                val adIdRes = languageResIds[languageIndex]
                val adId = activity.getString(adIdRes)
                try {
                    if (!myPref.isAppPurchased && ad == null && internetController.hasInternet()) {
                        if (canLoad) {
                            canLoad = false
                            val request = AdRequest.Builder().build()
                            InterstitialAd.load(activity, adId, request, InterstitialLoadListener(this))
                        }
                    } else {
                        ad = null
                        canLoad = true
                    }
                } catch (_: Exception) {
                    ad = null
                    canLoad = true
                } catch (_: OutOfMemoryError) {
                    ad = null
                    canLoad = true
                }
                // The index advances whenever this block runs, including when the inner checks
                // skip the request.
                languageIndex++
            }
        }
    }
    /**
     * `timeoutScheduled` is cleared only when a task exists; exceptions from removing the callback
     * are ignored.
     */
    fun cancelTimeout() {
        try {
            timeoutTask?.let {
                timeoutScheduled = false
                handler.removeCallbacks(it)
            }
        } catch (_: Exception) { }
    }
    fun showInterstitial(
        activity: Activity,
        placement: String,
        enabled: Boolean,
        cancelable: Cancelable,
        prefKey: String,
        limit: Long,
        loadAfter: Boolean,
    ) {
        listener = cancelable
        // Counter of skipped chances for this placement; -1 means none has been stored yet.
        val count = myPref.prefs.getInt(prefKey, -1)
        if (myPref.isAppPurchased || !enabled || AdConfigNativeHelper.showBlocked || AdConfigNativeHelper.adsSuppressed || !googleMobileAdsConsentManager.consentInfo.canRequestAds()) {
            cancelable.onContinue()
            return
        }
        if (AdConfigNativeHelper.expTimeBaseAdInterEnabled) {
            if (ad != null && AdConfigNativeHelper.interDelayPassed && AdConfigNativeHelper.interTimeReady) {
                showAd(activity, placement,  loadAfterClose = true)
            } else {
                cancelable.onContinue()
                if (!loadAfter) load(activity,true)
            }
        } else if (count != -1 && count < limit) {
            // E.g. with limit 3: a stored 1 becomes 2 and is saved with no ad; a stored 2 becomes
            // 3 and is saved; the next call sees 3, falls through to show, and `showLoaded` saves
            // 0 to restart the count.
            val incremented = count + 1
            if (incremented >= limit) {
                cancelable.onContinue()
                myPref.saveInt(incremented, prefKey)
                if (!loadAfter) load(activity,true)
            } else {
                cancelable.onContinue()
                myPref.saveInt(incremented, prefKey)
            }
        } else if (ad != null) {
            showAd(activity, placement, prefKey,  loadAfterClose = true)
        } else {
            // An unset counter (-1) with no ad loaded saves 0 here, which starts the count.
            cancelable.onContinue()
            myPref.saveInt(count + 1, prefKey)
            if (!loadAfter) load(activity,true)
        }
    }
    /**
     * With `interLoadingEnabled`, a `LoadingDialog` is created and `ShowAdTask` is posted after
     * `interLoadingTime` seconds (e.g. 2 gives 2000 ms); otherwise, or if setting up the dialog
     * throws, the ad shows at once through `showLoaded`. `mode` only reaches `ShowAdTask`.
     */
    fun showAd(
        activity: Activity,
        mode: String,
        prefKey: String = "",
        loadAfterClose: Boolean,
        reloadOnClose: Boolean = false,
    ) {
        if (AdConfigNativeHelper.interLoadingEnabled) {
            try {
                dismissLoadingDialog()
                loadingDialog = LoadingDialog(activity)
                handler.postDelayed(
                    ShowAdTask(this, activity, mode, prefKey, loadAfterClose, reloadOnClose),
                    AdConfigNativeHelper.interLoadingTime * 1000.toLong()
                )
            } catch (_: Exception) {
                dismissLoadingDialog()
                showLoaded(activity, prefKey, loadAfterClose, reloadOnClose)
            }
        } else {
            showLoaded(activity, prefKey, loadAfterClose, reloadOnClose)
        }
    }

    fun showLoaded(
        activity: Activity,
        prefKey: String,
        loadAfterClose: Boolean,
        reloadOnClose: Boolean,
    ) {
        try {
            if (AdConfigNativeHelper.showBlocked) {
                listener?.onContinue()
                return
            }
            val localAd = ad
            if (localAd != null) {
                // The callback is attached before `show` so that dismissal and show failure reach
                // `InterstitialCallback` with this call's `reloadOnClose` and `loadAfterClose`.
                localAd.setFullScreenContentCallback(InterstitialCallback(this, reloadOnClose, loadAfterClose, activity))
                listener?.onAdShowing()
                ad?.show(activity)

                // Only calls that pass a `prefKey`, such as `showInterstitial`, restart their
                // counter after a show.
                if (prefKey != "") {
                    myPref.saveInt(0, prefKey)
                }
            } else {
                listener?.onContinue()
            }
        } catch (_: Exception) {
            resetState()
        } catch (_: OutOfMemoryError) {
            resetState()
        }
    }

    /**
     * Dismisses only while the dialog's activity is neither finishing nor destroyed; any exception
     * is swallowed.
     */
    fun dismissLoadingDialog() {
        try {
            loadingDialog?.let {
                if (!it.activity.isFinishing && !it.activity.isDestroyed) {
                    val dlg = it.dialog
                    if (dlg != null && dlg.isShowing) {
                        dlg.dismiss()
                    }
                }
            }
        } catch (_: Exception) {
        }
    }
}
