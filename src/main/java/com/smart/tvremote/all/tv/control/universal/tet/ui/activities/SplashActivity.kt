package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import android.animation.ValueAnimator
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.ads.AdConfigNativeHelper
import app.events.MultiCallback
import app.handlers.Action
import app.handlers.AppUpdateListener
import app.handlers.SplashBase
import app.handlers.SplashNavigationCallback
import app.handlers.SplashProgressListener
import app.handlers.WebViewInstallChecker
import binding.SplashBinding
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Launcher screen: a 0-100% progress, a flexible in-app update offer, the WebView check, then the
 * splash interstitial; SplashNavigationCallback opens the language screen on the first run, else
 * the premium screen for a free user, else the home screen.
 */
class SplashActivity : SplashBase() {
    companion object {
        const val DEFAULT_VALUE = 0

        /** Remote Config defaults that differ from false / 0 / "" (AdConfigNativeHelper's start values). */
        val REMOTE_DEFAULTS: Map<String, Any> = mapOf(
            "INTER_LOADING_ENABLE" to true, "app_open_ad_enable" to true, "LANGUAGE_NATIVE_ENABLE" to true,
            "AD_CTA_COLOR" to "#00B2FF", "INTER_LOADING_TIME" to 1, "APPLY_THEME_INTER_ENABLE" to true,
            "NEW_MAIN_TAB_INTER_ENABLE" to true, "INTER_SPLASH_LANGUAGE_SELECTION_ENABLE" to true,
            "NEW_MAIN_SMALL_NATIVE_ENABLE" to true, "REMOTE_ACTIVITY_INTERSTITIAL_ENABLE" to true,
            "INTER_LOAD_FIRST_AD" to true, "IS_THEME_NATIVE_AD_ENABLED" to true, "COUNTER_THEME_ADS" to 3,
            "THEME_ADS_FIRST_POSITION" to 2, "REMOTE_SCREEN_BANNER_ENABLE" to true, "SPLASH_INTER_TIME" to 8,
            "NEW_MAIN_TAB_INTER_COUNTER" to 1, "MAIN_INTER_COUNTER" to 3,
            "inter_home_delay_in_seconds" to 1, "inter_home_add_in_seconds" to 10,
        )
    }

    lateinit var binding: SplashBinding
    lateinit var webViewChecker: WebViewInstallChecker
    lateinit var appUpdateManager: AppUpdateManager
    var progressAnimator: ValueAnimator? = null
    var isDone = false
    var isNavigationStarted = false
    var hasNavigated = false
    var shouldShowLanguage = false
    private val updateListener = AppUpdateListener(this)

    private val updateLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), MultiCallback(0, this))
    private val webViewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { proceed() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // First run until the language screen has stored "selectedLanguage" ("localLanguage" is no
        // sign: LocaleHelper stores the system language there as soon as any screen attaches).
        shouldShowLanguage = prefHelper.prefs.getString("selectedLanguage", "").isNullOrEmpty()
        // The remote settings: Remote Config answers its defaults (the values the ad settings
        // start with) until a fetched value replaces them.
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Defaults go in before loadRemoteConfig reads the config, so every key read without a
        // fetched value has one.
        remoteConfig.setDefaultsAsync(REMOTE_DEFAULTS)
        AdConfigNativeHelper.loadRemoteConfig(remoteConfig)
        progressAnimator = ValueAnimator.ofFloat(0f, 100f).apply {
            // Seconds to milliseconds: with SPLASH_INTER_TIME 8, the bar runs 0 to 100 in 8000 ms.
            duration = AdConfigNativeHelper.splashInterTime * 1000
            addUpdateListener(SplashProgressListener(this@SplashActivity))
            start()
        }
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // Registered before any flow starts, and removed again in onDestroy.
        appUpdateManager.registerListener(updateListener)
        // Each outcome but a started flexible update calls proceed here, so a failed update check
        // still lets the splash move on.
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                ) {
                    appUpdateManager.startUpdateFlowForResult(
                        info, updateLauncher, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)
                    )
                } else {
                    proceed()
                }
            }
            .addOnFailureListener { proceed() }
    }

    /** After the update offer (or when there is none): the WebView check, then the splash ad. */
    fun proceed() {
        // When the user returns from the WebView screen, proceed runs again and the check repeats.
        webViewChecker.checkWebView(webViewLauncher, object : Action {
            override fun run() {
                // The listener is set before the ad loads, so the navigation callback is in place
                // when the ad ends.
                interstitialController.listener = SplashNavigationCallback(this@SplashActivity)
                interstitialController.loadSplashAd(this@SplashActivity)
            }
        }, false)
    }

    override fun onDestroy() {
        progressAnimator?.cancel()
        // appUpdateManager is only assigned partway through onCreate.
        if (::appUpdateManager.isInitialized) {
            appUpdateManager.unregisterListener(updateListener)
        }
        super.onDestroy()
    }
}
