/*
 * Lets the user pick an app language from a two-column searchable grid and stores the choice in
 * shared preferences. onCreate reads isFromSplash and loads a native ad. After a splash start it
 * records a default language from the device locale; otherwise it preloads an interstitial. A
 * coroutine then fills the adapter from LanguageRegistry and preselects the stored language. Taps
 * only update selectedLanguageModel, and confirmLanguageSelection saves that choice and moves on:
 * to MainActivityNew after a splash start, or through interstitialController with
 * InterLanguageCallback otherwise. initViews follows the same split without saving anything.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.AdConfigNativeHelper
import app.brands.DialogUtils
import app.brands.KeyboardHelper
import app.brands.LanguageRegistry
import handlers.InterLanguageCallback
import app.handlers.LanguageActivityBase
import app.inject.ActionClickListener
import app.inject.MenuClickListener
import app.ui.binding.DeviceListBinding
import app.ui.clicks.ClickDispatcher
import adapters.LanguageAdapter
import com.smart.tvremote.all.tv.control.universal.tet.MainActivityNew
import com.smart.tvremote.all.tv.control.universal.tet.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import theme.LanguageItem
import java.util.Locale

class LanguageActivityNew : LanguageActivityBase() {

    companion object {
        const val STABLE = 0
    }

    lateinit var binding: DeviceListBinding
    private var languageList: List<LanguageItem> = emptyList()
    /**
     * Read once from the launch extras in onCreate. It decides whether leaving goes straight to
     * MainActivityNew or through interstitialController, and whether ivAdd is shown.
     */
    private var isFromSplash = false

    lateinit var languageHelper: KeyboardHelper

    private lateinit var languageAdapter: LanguageAdapter
    /**
     * Assigned by the loading coroutine and by taps. confirmLanguageSelection reads it, so calling
     * that method before the coroutine has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedLanguageModel: LanguageItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        intent?.extras?.let {
            isFromSplash = it.getBoolean("isFromSplash", false)
        }

        DialogUtils.logAnalyticsEvent(activity, "language_screen_launch")


        val key = AdConfigNativeHelper.languageNativeKey
        val showAd = AdConfigNativeHelper.languageNativeEnabled
        loadAd(key, showAd, binding.layoutActions, false, 2, "LANGUAGE_SCREEN")
        binding.ivAdd.setOnClickListener(
            MenuClickListener(
                this, 6
            )
        )

        if (isFromSplash) {
            try {
                // Maps the device language code to a registry name. If an entry's localLanguage
                // equals the code, that entry's name is saved as selectedLanguage; otherwise
                // "English" is saved. The localLanguage preference is not written here.
                val languageCode = Locale.getDefault().language
                Log.d("cvv", "lang==$languageCode")
                val index = LanguageRegistry.getLanguages().indexOfFirst { it.localLanguage == languageCode }
                val language = if (index != -1) LanguageRegistry.getLanguages()[index].name else "English"
                prefHelper.prefs.edit().putString("selectedLanguage", language).apply()

                // If anything above throws, the catch skips this line and ivAdd keeps its layout
                // visibility.
                binding.ivAdd.visibility = View.GONE
            } catch (ignored: Exception) {
            }
        } else {
            interstitialController.loadInterstitial(
                activity, AdConfigNativeHelper.interLanguageSelectionEnabled,
                AdConfigNativeHelper.newMainTabInterCounter
            )
            binding.ivAdd.visibility = View.VISIBLE
        }

        val gridLayoutManager = GridLayoutManager(activity, 2)

        binding.rvDevices.apply {
            layoutManager = gridLayoutManager
            languageAdapter = LanguageAdapter(
                activity,
                prefHelper.isDarkMode()
            )
            adapter = languageAdapter
            // With no item animator, selection and filter updates redraw without change
            // animations.
            itemAnimator = null
        }

        lifecycleScope.launch(Dispatchers.IO) {
            languageList = LanguageRegistry.getLanguages()
            val storedLanguage = prefHelper.prefs.getString("localLanguage", "").toString()
            val languageIndex = languageList.indexOfFirst { it.localLanguage == storedLanguage }
            // When the stored code matches no entry, the first registry entry is used, so the
            // registry must hold at least one entry for index 0 to be readable.
            selectedLanguageModel = languageList[if (languageIndex != -1) languageIndex else 0]
            // The adapter is touched only after switching from Dispatchers.IO to coroutineHelper.
            withContext(coroutineHelper) {
                languageAdapter.selectedLanguage = selectedLanguageModel
                languageAdapter.submitList(languageList)
            }
        }

        // A tap only records the choice; nothing is saved until confirmLanguageSelection runs.
        languageAdapter.onLanguageClick = { languageModel, _ ->
            selectedLanguageModel = languageModel
        }

        binding.etSearch.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Names holding the text survive, ignoring case: "eng" shows English. Clearing the
                // text shows the full list again.
                val filteredLanguageList = languageList.filter {
                    it.name.contains(editable.toString(), ignoreCase = true)
                }
                languageAdapter.submitList(filteredLanguageList)
                // ivSearch is visible only while the box holds text.
                if (editable.toString().isNotEmpty()) {
                    binding.ivSearch.visibility = View.VISIBLE
                } else {
                    binding.ivSearch.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.ivSearch.setOnClickListener(
            ActionClickListener(
                this, 6
            )
        )
        binding.layoutBottomBar.setOnClickListener(
            ClickDispatcher(
                6,
                this
            )
        )

        val isDarkMode = prefHelper.isDarkMode()

        val searchLogo = binding.ivSearch
        val searchView = binding.cardDevices
        val title: TextView = binding.tvTitle
        val moreDetails = binding.ivAdd
        val linearEmptyState = binding.layoutEmptyState
        val linear = binding.layoutEmpty
        val etSearch = binding.etSearch

        // Dark mode tints the search box background, text, hint, card and icon. Light mode sets
        // the same views to white and black, with the status bar taken from buttons_tint.
        if (isDarkMode) {
            window.statusBarColor = mainCardBgColor
            linear.setBackgroundColor(darkBgColor)
            linearEmptyState.setBackgroundColor(darkBgColor)
            moreDetails.setColorFilter(whiteColor)
            title.setTextColor(whiteColor)
            searchView.setCardBackgroundColor(mainCardBgColor)
            etSearch.setBackgroundColor(mainCardBgColor)
            etSearch.setTextColor(whiteColor)
            etSearch.setHintTextColor(whiteColor)
            searchLogo.setColorFilter(whiteColor, PorterDuff.Mode.SRC_ATOP)
            DialogUtils.tintSearchIcon(activity,whiteColor,etSearch)
        } else {
            window.statusBarColor = ContextCompat.getColor(activity,R.color.buttons_tint)
            linear.setBackgroundColor(lightBgColor)
            linearEmptyState.setBackgroundColor(lightBgColor)
            etSearch.setBackgroundColor(whiteColor)
            moreDetails.setColorFilter(blackColor)
            title.setTextColor(blackColor)
            etSearch.setHintTextColor(blackColor)
            etSearch.setTextColor(blackColor)
            searchView.setCardBackgroundColor(whiteColor)
            searchLogo.setColorFilter(blackColor, PorterDuff.Mode.SRC_ATOP)

            DialogUtils.tintSearchIcon(activity,blackColor,etSearch)

        }

        applySystemBars()
    }


    /**
     * When isForLangUploading is true and the selected name differs from the stored one, this
     * returns RESULT_OK with isForLangChange set to true and saves both the name and its
     * localLanguage code. For example, if the stored name is "English" and the selection is also
     * named "English", nothing is written and no result is set.
     */
    fun confirmLanguageSelection(isForLangUploading: Boolean) {
        if (isForLangUploading) {
            val language = prefHelper.prefs.getString("selectedLanguage", "English").toString()
            if (language != selectedLanguageModel.name) {
                val intent = Intent()
                intent.putExtra("isForLangChange", true)
                setResult(RESULT_OK, intent)
                prefHelper.prefs.edit().putString("selectedLanguage",selectedLanguageModel.name).apply()
                prefHelper.prefs.edit().putString("localLanguage",selectedLanguageModel.localLanguage).apply()
            }
        }
        // After a splash start, MainActivityNew starts directly and this activity finishes.
        // Otherwise showInterstitial is called and what follows is left to InterLanguageCallback.
        if (isFromSplash) {
            startActivity(
                Intent(activity, MainActivityNew::class.java)
            )
            finish()
        } else {
            interstitialController.showInterstitial(
                activity, "LANGUAGE_SCREEN",
                AdConfigNativeHelper.interLanguageSelectionEnabled,
                InterLanguageCallback(this),
                "INTER_LANGUAGE_SELECTION",
                AdConfigNativeHelper.newMainTabInterCounter, true
            )
        }
        // The name is appended with no separator, so an entry named English logs
        // "select_langEnglish".
        DialogUtils.logAnalyticsEvent(
            activity, "select_lang${selectedLanguageModel.name}"
        )

    }

    /**
     * Unlike confirmLanguageSelection, this saves nothing. The splash path starts MainActivityNew
     * with NEW_TASK and CLEAR_TASK, which replaces the whole task, and then finishes.
     */
    override fun initViews() {
        if (!isFromSplash) {
            interstitialController.showInterstitial(
                activity, "LANGUAGE_SCREEN",
                AdConfigNativeHelper.interLanguageSelectionEnabled,
                InterLanguageCallback(this),
                "INTER_LANGUAGE_SELECTION",
                AdConfigNativeHelper.newMainTabInterCounter, true
            )
        } else {
            val intent = Intent(activity, MainActivityNew::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
    }
}
