/*
 * Shows the keypad themes in a ViewPager2 with linked tabs. onCreate starts an interstitial load
 * and picks the dark or light theme list from the stored mode. For users who have not purchased,
 * it splices native-ad entries into that list, then hands the finished list to the adapter. The
 * page callback indexes the same list, so pager positions and list indices match. initViews
 * finishes the activity either at once or after the interstitial flow continues, depending on a
 * stored counter.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import adapters.ThemeListAdapter
import app.ads.AdConfigNativeHelper
import binding.ThemesBinding
import app.brands.DialogUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.smart.tvremote.all.tv.control.universal.tet.R
import callbacks.Cancelable
import app.handlers.ActionClickListener
import app.handlers.ActionClickListener2
import app.handlers.ThemesBase
import app.ads2.InterstitialAdManager
import app.nativead.NativeAdLoader
import app.nativead.NativeSingleModel
import tabs.ThemeTabStrategy
import theme.ThemeCatalog
import theme.KeypadConfig

class ThemesActivity : ThemesBase() {

    lateinit var binding: ThemesBinding
    /**
     * Holds themes and ad entries together. An entry whose changeThemeItemSelectedTextColor is
     * "NativeAd" marks an ad slot.
     */
    var themes = ArrayList<KeypadConfig>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())

        interstitialController.loadInterstitial(activity, AdConfigNativeHelper.applyThemeInterEnabled, AdConfigNativeHelper.newMainTabInterCounter)

        binding.backButton.setOnClickListener(ActionClickListener2(3, this))

        themes = if (getPrefHelper().isDarkMode()) ThemeCatalog.darkThemes else ThemeCatalog.lightThemes

        if (!getPrefHelper().isAppPurchased && AdConfigNativeHelper.themeNativeAdEnabled) {
            try {
                // A native ad item goes in at every step, from the first ad position up to the original list size
                for (adPosition in AdConfigNativeHelper.themeAdsFirstPosition..themes.size.toLong() step AdConfigNativeHelper.themeAdsCounter) {
                    themes.add(adPosition.toInt(), KeypadConfig(0).apply {
                        changeThemeItemSelectedTextColor = "NativeAd"
                        nativeModel = NativeSingleModel(
                            NativeAdLoader(
                                getInternetController(),
                                getPrefHelper(),
                                googleMobileAdsConsentManager
                            ),
                            AdConfigNativeHelper.nativeThemeKey
                        )
                    })
                }
            } catch (e: Exception) {
            }
        }

        // The adapter must be set before mediator.attach, which requires the pager to have an
        // adapter.
        val themeAdapter = ThemeListAdapter(getActivity(), getPrefHelper().isDarkMode(), getPrefHelper(), themes)
        binding.viewPager.setAdapter(themeAdapter)
        val strategy = ThemeTabStrategy()

        val mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, strategy)
        mediator.attach()
        binding.continueLayout.setOnClickListener(ActionClickListener(this, 1, binding))
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Ad pages hide the continue button, so it shows only while a real theme is selected.
            // The analytics event name carries the same marker string.
            override fun onPageSelected(position: Int) {
                val selectedTheme = themes[position]
                DialogUtils.logAnalyticsEvent(getActivity(), "Theme_Swipe_" + selectedTheme.changeThemeItemSelectedTextColor)
                binding.continueLayout.setVisibility(if ("NativeAd" == selectedTheme.changeThemeItemSelectedTextColor) View.GONE else View.VISIBLE)
            }
        })
        val darkMode: Boolean = getPrefHelper().isDarkMode()
        val titleText2: TextView = binding.titleText
        val backButton: ImageView = binding.backButton
        val headerCard: CardView = binding.headerCard

        val headerView: View = binding.headerView
        // Only this screen's light branch uses navy_blue_color for the status bar. The dark branch
        // uses the main card colour, as the settings and premium screens do.
        if (darkMode) {
            getWindow()
                .setStatusBarColor(getMainCardBgColor())
            headerView.setBackgroundColor(getDarkBgColor())
            binding.viewPager.setBackgroundColor(getDarkBgColor())
            backButton.setColorFilter(getWhiteColor())
            titleText2.setTextColor(getWhiteColor())
            headerCard.setCardBackgroundColor(getDarkBgColor())
        } else {
            getWindow()
                .setStatusBarColor(
                    ContextCompat.getColor(
                        getActivity(),
                        R.color.navy_blue_color
                    )
                )
            headerView.setBackgroundColor(getLightBgColor())
            binding.viewPager.setBackgroundColor(getLightBgColor())
            backButton.setColorFilter(getBlackColor())
            titleText2.setTextColor(getBlackColor())
            headerCard.setCardBackgroundColor(getLightBgColor())
        }
    }

    /**
     * Exit path gated by the MAIN_INTER_COUNTER preference. Above the configured threshold, the
     * interstitial flow runs and the activity finishes in onContinue; otherwise it finishes at
     * once. Example: a counter of 4 with a threshold of 3 runs the flow, while a counter of 3 does
     * not.
     */
    override fun initViews() {
        if (getPrefHelper().prefs.getInt("MAIN_INTER_COUNTER", 0) > AdConfigNativeHelper.mainInterCounter) {
            interstitialController.showOrLoad(activity, "THEMES_ACTIVITY", AdConfigNativeHelper.remoteActivityInterstitialEnabled, object : Cancelable {
                override fun onAdLoaded() {
                }

                override fun onAdShowing() {
                    // The counter goes back to 0 only when an ad actually shows. A continue
                    // without one leaves it unchanged.
                    getPrefHelper().saveInt(0, "MAIN_INTER_COUNTER")
                }

                override fun onContinue() {
                    finish()
                }
            })
        } else finish()
    }

    companion object {
        const val DEFAULT_VALUE4: Int = 0
    }

}
