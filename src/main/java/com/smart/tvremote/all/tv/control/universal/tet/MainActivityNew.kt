/*
 * Builds the home screen from the injected views and gives each card and icon a click listener
 * built with the activity. The four nested classes are Cancelable actions of the kind showDialog
 * takes: each ignores the load and show callbacks and opens its screen in onContinue. Colours are
 * set in onResume rather than onCreate, so they follow the dark-mode preference every time the
 * screen comes back.
 */
package com.smart.tvremote.all.tv.control.universal.tet

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.ads.AdConfigNativeHelper
import app.brands.ConsumerController
import app.brands.ViewUtils
import app.inject.ActionClickListener
import app.inject.ActivityClickHandler
import app.inject.ClickHandler
import app.inject.InjectableMainActivity
import app.inject.MenuClickListener
import app.ui.binding.MainViews
import app.ui.clicks.ClickDispatcher
import app.ui.input.OnClickDispatcher
import callbacks.Cancelable
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.BrandsActivity
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.GuideActivity
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.RecentActivity
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.ThemesActivity

/**
 * Home screen: four cards (smart TV remotes, IR remotes, remote themes, recent remote), each
 * opened behind the main interstitial, and the guide, premium and settings icons.
 */
class MainActivityNew : InjectableMainActivity() {
    /**
     * Not assigned in this class; onCreate reads it, so it must be set before then or the lateinit
     * read throws UninitializedPropertyAccessException.
     */
    lateinit var mainTracker: MainViews
    lateinit var irController: ConsumerController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mainTracker.root)
        // Each card and icon gets its own listener class with a small number choosing the action,
        // plus the activity; which screen each opens is decided inside those listeners.
        mainTracker.view1.setOnClickListener(ClickHandler(0, this))
        mainTracker.view2.setOnClickListener(ActionClickListener(this, 0))
        mainTracker.view3.setOnClickListener(MenuClickListener(this, 0))
        mainTracker.view4.setOnClickListener(OnClickDispatcher(1, this))
        mainTracker.ivSettings.setOnClickListener(ClickDispatcher(1, this))
        mainTracker.ivPremium.setOnClickListener(ActivityClickHandler(this, 0))
        // The guide opens at once, with no interstitial step.
        mainTracker.ivGuide.setOnClickListener { startActivity(Intent(this, GuideActivity::class.java)) }
        loadAd(
            AdConfigNativeHelper.mainNewSmallNativeKey, AdConfigNativeHelper.newMainSmallNativeEnabled,
            mainTracker.adFrame, false, 0, "MainActivityNew"
        )
    }

    /** Dark or light as the setting stands, in Settings' colours; again on each return, since Settings may change it. */
    override fun onResume() {
        super.onResume()
        val dark = prefHelper.isDarkMode()
        mainTracker.apply {
            main.setBackgroundColor(if (dark) darkBgColor else lightBgColor)
            listOf(view1, view2, view3, view4).forEach { it.setCardBackgroundColor(if (dark) mainCardBgColor else whiteColor) }
            // The first card's title, description and connect label are looked up by id inside
            // view1; the !! makes a missing id throw NullPointerException here instead of skipping
            // the text.
            ViewUtils.setTextColors(if (dark) whiteColor else blackColor, tvTitle, tvSameNetwork, view1.findViewById<TextView>(R.id.tv1)!!,
                view1.findViewById<TextView>(R.id.des1)!!, view1.findViewById<TextView>(R.id.btnConnect)!!, tv2, des2, tv3, des3, tv4, des4)
        }
    }

    /** Shows the main interstitial (when one is due), then runs the card's action. */
    fun showDialog(action: Cancelable) {
        // The placement name and the flag go to the interstitial controller; the action's
        // onContinue is where the next screen opens, after the ad closes or at once when none is
        // shown.
        interstitialController.showOrLoad(this, "MAIN_ACTIVITY", AdConfigNativeHelper.newMainTabInterEnabled, action)
    }

    /** Opens the smart TV (Wi-Fi) brand list. */
    class OpenRemotesAction(private val activity: MainActivityNew) : Cancelable {
        /**
         * Nothing happens while the ad loads or shows; only onContinue acts.
         */
        override fun onAdLoaded() {}
        override fun onAdShowing() {}
        override fun onContinue() {
            // The extra tells BrandsActivity which list to show; OpenRemotesAction sends false,
            // IrRemotesAction sends true, and the two differ in nothing else.
            activity.startActivity(Intent(activity, BrandsActivity::class.java).putExtra("key_ir_remotes", false))
        }
    }

    /** Opens the brand list in IR mode. */
    class IrRemotesAction(private val activity: MainActivityNew) : Cancelable {
        override fun onAdLoaded() {}
        override fun onAdShowing() {}
        override fun onContinue() {
            activity.startActivity(Intent(activity, BrandsActivity::class.java).putExtra("key_ir_remotes", true))
        }
    }

    /** Opens the keypad themes. */
    class ThemesAction(private val activity: MainActivityNew) : Cancelable {
        override fun onAdLoaded() {}
        override fun onAdShowing() {}
        override fun onContinue() {
            activity.startActivity(Intent(activity, ThemesActivity::class.java))
        }
    }

    /** Opens the saved TVs. */
    class RecentRemoteCallback(private val activity: MainActivityNew) : Cancelable {
        override fun onAdLoaded() {}
        override fun onAdShowing() {}
        override fun onContinue() {
            activity.startActivity(Intent(activity, RecentActivity::class.java))
        }
    }
}
