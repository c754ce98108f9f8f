/*
 * Builds the settings screen. On create it seeds the shared dark-mode LiveData and the switch from
 * stored preferences, shows the saved language with its flag, and binds each row to a listener
 * object that receives this activity. ThemeColorApplier observes that LiveData and recolours the
 * screen, so any later value pushed into DarkModeState.state restyles it. onResume reruns the
 * visibility checks for three package-dependent cards and for the rate button. openUrl is a helper
 * gated on connectivity.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import binding.SettingsBinding
import app.brands.DarkModeState
import app.brands.DialogUtils
import app.brands.LanguageRegistry
import callbacks.ResultCallback
import clicks.FireTvSettingsClickListener
import app.ui.input.OnClickDispatcher
import app.ui.clicks.ScreenClickListener
import com.smart.tvremote.all.tv.control.universal.tet.R
import app.devices.DevicesClickListener
import app.handlers.DarkModeSwitchListener
import app.handlers.ActionClickListener2
import app.handlers.NavigationClickListener
import app.handlers.SettingsBase
import app.inject.ActivityClickHandler
import app.inject.ClickHandler
import app.inject.MenuClickListener
import app.remote.ClickDispatcher
import app.remote.SecondaryClickDispatcher
import app.remote.ViewClickListener
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

class SettingsActivity : SettingsBase() {

    lateinit var binding: SettingsBinding
    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires. Results go to ResultCallback.
     */
    val resultLauncher = registerForActivityResult(
        StartActivityForResult(), ResultCallback(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())

        binding.backButton.setOnClickListener(ActivityClickHandler(this, 1))

        // ---- Dark / Light mode sync ----
        val darkModeState = DarkModeState.state
        // Seeded from preferences before the observer is attached below, so the first delivery
        // carries the stored mode.
        darkModeState.value = getPrefHelper().isDarkMode()

        // Inverted: the switch is checked when dark mode is off, so a checked switch means light
        // mode.
        val isDarkMode: Boolean = !getPrefHelper().isDarkMode()
        val darkModeSwitch2: SwitchCompat = binding.darkModeSwitch
        darkModeSwitch2.setChecked(isDarkMode)
        darkModeSwitch2.setOnCheckedChangeListener(DarkModeSwitchListener(this))

        // LiveData calls the applier with the current value once this activity is started, again
        // on each change, and drops the observer when the activity is destroyed.
        darkModeState.observe(getActivity(), Observer(ThemeColorApplier(this)))

        // ---- Language ----
        val langName: String = getPrefHelper().prefs.getString("selectedLanguage", "English").toString()
        binding.languageValue.setText(langName)

        // Linear search for the first registry entry whose name equals the stored language. With
        // no match, langIndex stays 0, so an unknown stored name shows the first entry's flag. The
        // registry must not be empty, or get(0) throws.
        val selectedLanguage: String = getPrefHelper().prefs.getString("selectedLanguage", "English").toString()
        val languageCount: Int = LanguageRegistry.getLanguages().size
        var langIndex = 0
        for (index in 0 until languageCount) {
            if (LanguageRegistry.getLanguages().get(index).name == selectedLanguage) {
                langIndex = index
                break
            }
        }
        val flagRes: Int = LanguageRegistry.getLanguages().get(langIndex).flagResId
        binding.languageFlag.setImageResource(flagRes)

        binding.versionText.setText("1.1.20")

        binding.rateButton.setOnClickListener(ScreenClickListener(5, this))
        binding.privacyButton.setOnClickListener(DevicesClickListener(3, this))
        binding.feedbackButton.setOnClickListener(ViewClickListener(this, 5))
        binding.languageButton.setOnClickListener(ActionClickListener2(2, this))
        binding.themeButton.setOnClickListener(NavigationClickListener(this, 4))
        binding.premiumButton.setOnClickListener(ClickHandler(4, this))
        binding.shareAppButton.setOnClickListener(OnClickDispatcher(7, this))
        binding.moreButton.setOnClickListener(MenuClickListener(this, 8))
        binding.translateCard.setOnClickListener(ClickDispatcher(4, this))
        binding.musicCard.setOnClickListener(FireTvSettingsClickListener(6, this))
        binding.mirrorCard.setOnClickListener(SecondaryClickDispatcher(this, 5))
    }

    override fun onPause() {
        super.onPause()
        DialogUtils.logAnalyticsEvent(getActivity(), "Setting_on_pause")
    }

    override fun onResume() {
        super.onResume()
        DialogUtils.logAnalyticsEvent(getActivity(), "Setting_on_resume")

        // Checked on every resume, so a card hides as soon as the user returns after installing
        // that package, and shows again once the package is gone.
        if (PackageChecker.isInstalled(getActivity(), "com.nas.voice.text.translate.app.language.translator.word.speak.translation")) {
            binding.translateCard.setVisibility(View.GONE)
        } else {
            binding.translateCard.setVisibility(View.VISIBLE)
        }

        if (PackageChecker.isInstalled(getActivity(), "com.tt.real.music.player.audio.play.music.library")) {
            binding.musicCard.setVisibility(View.GONE)
        } else {
            binding.musicCard.setVisibility(View.VISIBLE)
        }

        if (PackageChecker.isInstalled(getActivity(), "com.screenmirroring.tvcast.screen.mirror.mirrorcast.tet")) {
            binding.mirrorCard.setVisibility(View.GONE)
        } else {
            binding.mirrorCard.setVisibility(View.VISIBLE)
        }

        // The rating row shows only while the app is not purchased.
        if (!getPrefHelper().isAppPurchased) {
            binding.rateButton.setVisibility(View.VISIBLE)
        } else {
            binding.rateButton.setVisibility(View.GONE)
        }
    }

    /**
     * Opens url in whatever app handles ACTION_VIEW when the internet controller reports a
     * connection. Otherwise it only shows the no-internet toast.
     */
    fun openUrl(url: String) {
        if (getInternetController().hasInternet()) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse(url))
            startActivity(intent)
        } else {
            DialogUtils.showToast(getActivity(), getString(R.string.no_internet_available))
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
