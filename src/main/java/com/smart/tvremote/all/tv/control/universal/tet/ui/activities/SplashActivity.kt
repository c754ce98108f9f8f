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

/**
 * Launcher screen: a 0-100% progress, a flexible in-app update offer, the WebView check, then the
 * splash interstitial; SplashNavigationCallback opens the language screen on the first run, else
 * the premium screen for a free user, else the home screen.
 */
class SplashActivity : SplashBase() {
    companion object {
        const val DEFAULT_VALUE = 0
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
        // The language screen confirms a choice by storing "localLanguage"; until then it is the
        // first run.
        shouldShowLanguage = prefHelper.prefs.getString("localLanguage", "").isNullOrEmpty()
        progressAnimator = ValueAnimator.ofFloat(0f, 100f).apply {
            duration = AdConfigNativeHelper.splashInterTime * 1000
            addUpdateListener(SplashProgressListener(this@SplashActivity))
            start()
        }
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.registerListener(updateListener)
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
        webViewChecker.checkWebView(webViewLauncher, object : Action {
            override fun run() {
                interstitialController.listener = SplashNavigationCallback(this@SplashActivity)
                interstitialController.loadSplashAd(this@SplashActivity)
            }
        }, false)
    }

    override fun onDestroy() {
        progressAnimator?.cancel()
        if (::appUpdateManager.isInitialized) {
            appUpdateManager.unregisterListener(updateListener)
        }
        super.onDestroy()
    }
}
