package com.smart.tvremote.all.tv.control.universal.tet.ui.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import app.ads2.InterstitialAdManager
import app.brands.PreferenceStore
import callbacks.Cancelable
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Root of the new-generation screens (IR check, IR test): the Hilt component of the activity, the
 * back key through an optional interstitial, and the ad helpers those screens call.
 */
abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManagerHolder {
    lateinit var interstitialController: InterstitialAdManager
    lateinit var prefHelper: PreferenceStore

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Lazy, so the component manager is built on first use rather than while the activity is
     * constructed.
     */
    private val activityComponentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager(): ActivityComponentManager = activityComponentManager

    override fun generatedComponent(): Any = activityComponentManager.generatedComponent()

    /** The Hilt shells inject here once the context is available. */
    open fun injectIfNeeded() {}

    /**
     * The default is a plain finish; loadBackInterstitial ends here unless it is overridden.
     */
    open fun closeActivity() = finish()

    /** What the back key does: screens show a back interstitial first. */
    open fun loadBackInterstitial() = closeActivity()

    fun mainHandler(): Handler = handler

    fun interAdsManager(): BaseActivity = this

    fun nativeAdsManager(): BaseActivity = this

    fun adPreferences(): PreferenceStore = prefHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this lifecycle and always enabled, so the system back key always goes through
        // loadBackInterstitial. An override has to close the screen itself.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = loadBackInterstitial()
        })
    }

    /** A click shows the interstitial of placement [key] (when the ad flow allows one), then runs [action]. */
    fun View.component2React(scope: CoroutineScope, key: String, action: () -> Unit) {
        setOnClickListener {
            // Each tap launches a new coroutine in the given scope.
            scope.launch {
                interstitialController.showOrLoad(this@BaseActivity, key, true, object : Cancelable {
                    override fun onAdLoaded() {}
                    override fun onAdShowing() {}
                    // The action runs only when the ad flow calls onContinue. Loading or showing
                    // alone never runs it.
                    override fun onContinue() = action()
                })
            }
        }
    }
}
