/*
 * Shows the premium purchase screen and decides where the user goes next. onCreate connects the
 * base class's ad and billing controller to two listeners. It then either calls onReady or asks
 * for a new request, and both results reach the UI thread as runnables holding this activity.
 * openMainAndFinish is the exit path, and PremiumCallback calls it with the isFromSplash flag.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.ui.binding.PremiumBinding
import clicks.FireTvSettingsClickListener
import com.smart.tvremote.all.tv.control.universal.tet.MainActivityNew
import com.smart.tvremote.all.tv.control.universal.tet.R
import app.handlers.PremiumActivityBase
import app.handlers.PremiumClickListener
import app.handlers.PremiumRefreshRunnable
import manager.AdManager
import com.android.billingclient.api.ProductDetails
import app.remote.ClickDispatcher
import app.remote.TaskDispatcher

class PremiumActivity : PremiumActivityBase() {

    lateinit var binding: PremiumBinding
    lateinit var billingState: ProductDetails

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())
        // A missing extra reads as false. The flag is passed on to the refresh runnable and to the
        // purchase click listener.
        val fromSplash: Boolean = getIntent().getBooleanExtra("isFromSplash", false)

        // Arrow Animation
        val animate: TranslateAnimation = TranslateAnimation(0f, 37f, 0f, 0f)
        animate.duration = 950
        animate.repeatCount = Animation.INFINITE
        animate.repeatMode = Animation.REVERSE
        binding.arrowImage.startAnimation(animate)

        // Both listeners are set before onReady or requestAd runs below, so any result those calls
        // report finds them in place. runOnUiThread keeps the view work on the main thread,
        // whatever thread the callback arrives on.
        adController.setLoadListener(object : AdManager.LoadListener {
            override fun onAdLoaded() {
                activity.runOnUiThread(PremiumRefreshRunnable(this@PremiumActivity, fromSplash))
            }

            override fun onAdLoadFailed() {

            }
        })

        adController.setPurchaseListener(object : AdManager.PurchaseListener {
            override fun onPurchase(info: ProductDetails) {
                activity.runOnUiThread(TaskDispatcher(this@PremiumActivity, info, 1))
            }
        })
        // When isBillingState reports true, onReady is called instead of starting a new request
        // through requestAd.
        if (adController.isBillingState()) {
            adController.onReady()
        } else {
            adController.requestAd()
        }

        binding.purchaseButton.setOnClickListener(PremiumClickListener(this, fromSplash))

        binding.restoreButton.setOnClickListener(ClickDispatcher(3, this))

        binding.helpButton.setOnClickListener(FireTvSettingsClickListener(5, this))

        setFonts()

        // Apply dark/light mode
        val isDark: Boolean = getPrefHelper().isDarkMode()
        val headline: TextView = binding.headline
        val subtitle: TextView = binding.subtitle
        val priceText: TextView = binding.priceText
        val footnote: TextView = binding.footnote
        val linkText: TextView = binding.linkText
        val background: View = binding.background

        // Both branches set the status bar, the background drawable and the same five text views,
        // so each mode fully overrides the other.
        if (isDark) {
            getWindow().setStatusBarColor(getMainCardBgColor())
            background.setBackgroundResource(R.drawable.premium_bg)
            linkText.setTextColor(getWhiteColor())
            footnote.setTextColor(getWhiteColor())
            priceText.setTextColor(getWhiteColor())
            subtitle.setTextColor(getWhiteColor())
            headline.setTextColor(getWhiteColor())
        } else {
            getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.buttons_tint))
            background.setBackgroundResource(R.drawable.premium_bg_light)
            linkText.setTextColor(getBlackColor())
            footnote.setTextColor(getBlackColor())
            priceText.setTextColor(getBlackColor())
            subtitle.setTextColor(getBlackColor())
            headline.setTextColor(getBlackColor())
        }
    }

    private fun setFonts() {
        val typeface = ResourcesCompat.getFont(getActivity(), R.font.rochester_regular)
        binding.titleText.setTypeface(typeface)
    }

    /**
     * Always finishes this screen. With openMain true it first starts MainActivityNew, where
     * CLEAR_TOP removes any activities stacked above an existing main instance.
     */
    fun openMainAndFinish(openMain: Boolean) {
        if (openMain) {
            val homeIntent = Intent(activity, MainActivityNew::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivity(homeIntent)
        }
        finish()
    }

    companion object {
        const val DEFAULT_VALUE3: Int = 0
    }

}
