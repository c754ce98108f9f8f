/*
 * Recolours the settings screen for dark or light mode. SettingsActivity wraps an instance in an
 * Observer on DarkModeState.state, so invoke runs with each delivered value. invoke reads the
 * activity's binding and colour getters at call time, which means binding must be set before the
 * first delivery. Each branch writes the same views: 10 cards, 3 plain views, 23 text views and 16
 * tinted image views. Switching modes again and again therefore never leaves one of them in the
 * old colour. After either branch it calls applySystemBars on the activity.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.smart.tvremote.all.tv.control.universal.tet.R

/**
 * Implemented as a Kotlin function type so that Observer(...) can take it through SAM conversion.
 * The activity it holds is also the observer's lifecycle owner, so the observer goes away together
 * with it.
 */
class ThemeColorApplier(private val activity: SettingsActivity) : (Boolean?) -> Unit {
    override fun invoke(isDark: Boolean?) {
        // The LiveData must carry a non-null value, because null fails the !! assertion with a
        // NullPointerException. SettingsActivity sets a value before observing, so the first
        // delivery comes from preferences.
        val darkMode: Boolean = isDark!!
        // The binding is read afresh on each call rather than captured once, so it always reflects
        // the activity's current binding field.
        val binding = activity.binding

        // The local copies only shorten the calls below. The translate, music and mirror cards,
        // the rate and more buttons, and the language flag are not recoloured by this class.
        val icon1: ImageView = binding.icon1
        val icon2: ImageView = binding.icon2
        val icon3: ImageView = binding.icon3
        val icon4: ImageView = binding.icon4
        val icon5: ImageView = binding.icon5
        val icon6: ImageView = binding.icon6
        val icon7: ImageView = binding.icon7
        val icon8: ImageView = binding.icon8
        val icon9: ImageView = binding.icon9
        val icon10: ImageView = binding.icon10
        val icon11: ImageView = binding.icon11
        val icon12: ImageView = binding.icon12
        val icon13: ImageView = binding.icon13
        val icon14: ImageView = binding.icon14
        val icon15: ImageView = binding.icon15
        val backButton: ImageView = binding.backButton
        val label1: TextView = binding.label1
        val label2: TextView = binding.label2
        val languageValue: TextView = binding.languageValue
        val label3: TextView = binding.label3
        val label4: TextView = binding.label4
        val label5: TextView = binding.label5
        val label6: TextView = binding.label6
        val label7: TextView = binding.label7
        val label8: TextView = binding.label8
        val label9: TextView = binding.label9
        val label10: TextView = binding.label10
        val label11: TextView = binding.label11
        val label12: TextView = binding.label12
        val label13: TextView = binding.label13
        val label14: TextView = binding.label14
        val label15: TextView = binding.label15
        val label16: TextView = binding.label16
        val label17: TextView = binding.label17
        val label18: TextView = binding.label18
        val label19: TextView = binding.label19
        val label20: TextView = binding.label20
        val versionText: TextView = binding.versionText
        val label21: TextView = binding.label21
        val themeButton: CardView = binding.themeButton
        val card2: CardView = binding.card2
        val card3: CardView = binding.card3
        val premiumButton: CardView = binding.premiumButton
        val shareAppButton: CardView = binding.shareAppButton
        val feedbackButton: CardView = binding.feedbackButton
        val languageButton: CardView = binding.languageButton
        val card4: CardView = binding.card4
        val privacyButton: CardView = binding.privacyButton
        val themeCard: MaterialCardView = binding.themeCard
        val divider1: View = binding.divider1
        val divider2: View = binding.divider2
        val contentBackground: View = binding.contentBackground

        // Dark branch: the status bar takes the main card colour, while the page background, both
        // dividers and the theme card take the dark background colour.
        if (darkMode) {
            activity.getWindow()
                .setStatusBarColor(activity.getMainCardBgColor())
            contentBackground.setBackgroundColor(activity.getDarkBgColor())
            divider2.setBackgroundColor(activity.getDarkBgColor())
            divider1.setBackgroundColor(activity.getDarkBgColor())
            themeCard.setCardBackgroundColor(activity.getDarkBgColor())
            // Nine CardView rows are raised with the main card colour, the same value given to the
            // status bar above.
            privacyButton.setCardBackgroundColor(activity.getMainCardBgColor())
            card4.setCardBackgroundColor(activity.getMainCardBgColor())
            languageButton.setCardBackgroundColor(activity.getMainCardBgColor())
            feedbackButton.setCardBackgroundColor(activity.getMainCardBgColor())
            shareAppButton.setCardBackgroundColor(activity.getMainCardBgColor())
            premiumButton.setCardBackgroundColor(activity.getMainCardBgColor())
            card3.setCardBackgroundColor(activity.getMainCardBgColor())
            card2.setCardBackgroundColor(activity.getMainCardBgColor())
            themeButton.setCardBackgroundColor(activity.getMainCardBgColor())
            // All text turns white in dark mode, including the language value and the version
            // text.
            label21.setTextColor(activity.getWhiteColor())
            versionText.setTextColor(activity.getWhiteColor())
            label20.setTextColor(activity.getWhiteColor())
            label19.setTextColor(activity.getWhiteColor())
            label18.setTextColor(activity.getWhiteColor())
            label17.setTextColor(activity.getWhiteColor())
            label16.setTextColor(activity.getWhiteColor())
            label15.setTextColor(activity.getWhiteColor())
            label14.setTextColor(activity.getWhiteColor())
            label13.setTextColor(activity.getWhiteColor())
            label12.setTextColor(activity.getWhiteColor())
            label11.setTextColor(activity.getWhiteColor())
            label10.setTextColor(activity.getWhiteColor())
            label9.setTextColor(activity.getWhiteColor())
            label8.setTextColor(activity.getWhiteColor())
            label7.setTextColor(activity.getWhiteColor())
            label6.setTextColor(activity.getWhiteColor())
            label5.setTextColor(activity.getWhiteColor())
            label4.setTextColor(activity.getWhiteColor())
            label3.setTextColor(activity.getWhiteColor())
            languageValue.setTextColor(activity.getWhiteColor())
            label2.setTextColor(activity.getWhiteColor())
            label1.setTextColor(activity.getWhiteColor())
            // setColorFilter with a single colour tints each icon using SRC_ATOP. The drawable's
            // own colours are replaced by white, while its alpha shape stays.
            backButton.setColorFilter(activity.getWhiteColor())
            icon15.setColorFilter(activity.getWhiteColor())
            icon14.setColorFilter(activity.getWhiteColor())
            icon13.setColorFilter(activity.getWhiteColor())
            icon12.setColorFilter(activity.getWhiteColor())
            icon11.setColorFilter(activity.getWhiteColor())
            icon10.setColorFilter(activity.getWhiteColor())
            icon9.setColorFilter(activity.getWhiteColor())
            icon8.setColorFilter(activity.getWhiteColor())
            icon7.setColorFilter(activity.getWhiteColor())
            icon6.setColorFilter(activity.getWhiteColor())
            icon5.setColorFilter(activity.getWhiteColor())
            icon4.setColorFilter(activity.getWhiteColor())
            icon3.setColorFilter(activity.getWhiteColor())
            icon2.setColorFilter(activity.getWhiteColor())
            icon1.setColorFilter(activity.getWhiteColor())
        } else {
            // The light branch mirrors the dark one view for view. Its status bar colour comes
            // from the buttons_tint resource, which PremiumActivity also uses in light mode.
            activity.getWindow().setStatusBarColor(
                ContextCompat.getColor(
                    activity.getActivity(),
                    R.color.buttons_tint
                )
            )
            // The page background, the dividers and the theme card share the light background
            // colour, while the rows below are set to white.
            contentBackground.setBackgroundColor(activity.getLightBgColor())
            divider2.setBackgroundColor(activity.getLightBgColor())
            divider1.setBackgroundColor(activity.getLightBgColor())
            themeCard.setCardBackgroundColor(activity.getLightBgColor())
            // The same nine cards take white here, in the same order as in the dark branch, line
            // for line.
            privacyButton.setCardBackgroundColor(activity.getWhiteColor())
            card4.setCardBackgroundColor(activity.getWhiteColor())
            languageButton.setCardBackgroundColor(activity.getWhiteColor())
            feedbackButton.setCardBackgroundColor(activity.getWhiteColor())
            shareAppButton.setCardBackgroundColor(activity.getWhiteColor())
            premiumButton.setCardBackgroundColor(activity.getWhiteColor())
            card3.setCardBackgroundColor(activity.getWhiteColor())
            card2.setCardBackgroundColor(activity.getWhiteColor())
            themeButton.setCardBackgroundColor(activity.getWhiteColor())
            // Text turns black. A view added to the layout needs a line in both branches, or it
            // keeps the previous mode's colour after a toggle.
            label21.setTextColor(activity.getBlackColor())
            versionText.setTextColor(activity.getBlackColor())
            label20.setTextColor(activity.getBlackColor())
            label19.setTextColor(activity.getBlackColor())
            label18.setTextColor(activity.getBlackColor())
            label17.setTextColor(activity.getBlackColor())
            label16.setTextColor(activity.getBlackColor())
            label15.setTextColor(activity.getBlackColor())
            label14.setTextColor(activity.getBlackColor())
            label13.setTextColor(activity.getBlackColor())
            label12.setTextColor(activity.getBlackColor())
            label11.setTextColor(activity.getBlackColor())
            label10.setTextColor(activity.getBlackColor())
            label9.setTextColor(activity.getBlackColor())
            label8.setTextColor(activity.getBlackColor())
            label7.setTextColor(activity.getBlackColor())
            label6.setTextColor(activity.getBlackColor())
            label5.setTextColor(activity.getBlackColor())
            label4.setTextColor(activity.getBlackColor())
            label3.setTextColor(activity.getBlackColor())
            languageValue.setTextColor(activity.getBlackColor())
            label2.setTextColor(activity.getBlackColor())
            label1.setTextColor(activity.getBlackColor())
            // The back arrow and the icons get a black tint filter, which replaces the white one
            // set in dark mode.
            backButton.setColorFilter(activity.getBlackColor())
            icon15.setColorFilter(activity.getBlackColor())
            icon14.setColorFilter(activity.getBlackColor())
            icon13.setColorFilter(activity.getBlackColor())
            icon12.setColorFilter(activity.getBlackColor())
            icon11.setColorFilter(activity.getBlackColor())
            icon10.setColorFilter(activity.getBlackColor())
            icon9.setColorFilter(activity.getBlackColor())
            icon8.setColorFilter(activity.getBlackColor())
            icon7.setColorFilter(activity.getBlackColor())
            icon6.setColorFilter(activity.getBlackColor())
            icon5.setColorFilter(activity.getBlackColor())
            icon4.setColorFilter(activity.getBlackColor())
            icon3.setColorFilter(activity.getBlackColor())
            icon2.setColorFilter(activity.getBlackColor())
            icon1.setColorFilter(activity.getBlackColor())
        }
        // Runs after either branch, so it acts once the status bar colour for the chosen mode has
        // been set.
        activity.applySystemBars()
    }
}
