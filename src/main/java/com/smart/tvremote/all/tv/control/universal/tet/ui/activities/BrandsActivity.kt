/*
 * Shows a searchable list of TV or set-top-box brands plus a three-column popular grid, and sends
 * a tapped brand either to a remote screen or back to the caller as a result. onCreate themes the
 * views, wires both adapters and their click handlers, attaches BrandSearchWatcher and loads the
 * full list on a background dispatcher. The intent flags isIrRemotes and isFromFeedback are read
 * once and shared with the watcher, which also reuses brandsAdapter and getBrandList. After
 * navigation the search is reset through clearSearch, and the back button goes through initViews,
 * which may show an interstitial before finishing.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.smart.tvremote.all.tv.control.universal.tet.R
import app.ads.AdConfigNativeHelper
import app.handlers.BrandsActivityBase
import app.ui.binding.BrandsBinding
import callbacks.Cancelable
import app.update.CastSession
import adapters.BrandAdapter
import adapters.PopularBrandAdapter
import theme.BrandEntry
import app.brands.BrandCatalog
import app.brands.BrandCodes
import app.brands.DialogUtils.logAnalyticsEvent
import app.brands.DialogUtils.tintSearchIcon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BrandsActivity : BrandsActivityBase() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    lateinit var binding: BrandsBinding
    /**
     * Set from the "key_ir_remotes" extra. When true, the list holds set-top-box brands, the
     * popular grid gets no items and taps go to IR remote screens.
     */
    var isIrRemotes = false
    /**
     * Set from the "isFromFeedback" extra. When true, a tap returns the brand name with RESULT_OK
     * instead of opening a remote, and the feedback icon is hidden.
     */
    var isFromFeedback = false

    lateinit var brandsAdapter: BrandAdapter // brands
    lateinit var popularBrandsAdapter: PopularBrandAdapter // popular brands


    override fun onResume() {
        super.onResume()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The network flow is collected only while the activity is at least STARTED. collectLatest
        // cancels an unfinished handler when a newer value arrives.
        lifecycleScope.launch {
            CastSession.observeNetwork(getActivity()).flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { connected ->
                    if (connected) {
                    } else {
                    }
                }
        }


        logAnalyticsEvent(getActivity(), "Brands_Screen_Launch")
        binding.apply {
            // Both branches style the same set of views, each with its own colours.
            val darkModeEnabled = prefHelper.isDarkMode()

            if (darkModeEnabled) {
                window.statusBarColor = mainCardBgColor
                rcPU.setBackgroundColor(darkBgColor)
                constraintlayout3.setCardBackgroundColor(darkBgColor)
                editTextTextSearch.setBackgroundColor(mainCardBgColor)
                backBtn.setColorFilter(whiteColor)
                txtPopularBrands.setTextColor(whiteColor)
                txtTitle.setTextColor(whiteColor)
                brandsMain.setCardBackgroundColor(mainCardBgColor)
                editTextTextSearch.setTextColor(whiteColor)
                btnCrossClose.setColorFilter(whiteColor)
                ivFeedback.setColorFilter(whiteColor)
                tintSearchIcon(getActivity(), whiteColor, editTextTextSearch)
            } else { // Light
                window.statusBarColor = ContextCompat.getColor(getActivity(), R.color.navy_blue_color)
                txtTitle.setTextColor(blackColor)
                editTextTextSearch.setBackgroundColor(whiteColor)
                brandsMain.setCardBackgroundColor(lightBgColor)
                rcPU.setBackgroundColor(lightBgColor)
                backBtn.setColorFilter(blackColor)
                btnCrossClose.setColorFilter(blackColor)
                txtPopularBrands.setTextColor(blackColor)
                constraintlayout3.setCardBackgroundColor(lightBgColor)
                editTextTextSearch.setTextColor(blackColor)
                tintSearchIcon(getActivity(), blackColor, editTextTextSearch)
                ivFeedback.setColorFilter(blackColor)
            }
        }
        applySystemBars()
        // Popular Brands
        popularBrandsAdapter = PopularBrandAdapter()
        binding.popularBrands.apply {
            val gridLayoutManager = GridLayoutManager(context, 3)
            layoutManager = gridLayoutManager
            adapter = popularBrandsAdapter
            itemAnimator = null
        }
        // The lambda reads isFromFeedback at tap time, so it sees the value set from the intent
        // below even though the lambda is assigned first.
        popularBrandsAdapter.onBrandClick = { brand ->
            if (isFromFeedback) {
                val intent = Intent().putExtra("brandName", brand.name)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                brand.name.openBrandRemote()
            }
        }

        isIrRemotes = intent.getBooleanExtra("key_ir_remotes", false)
        isFromFeedback = intent.getBooleanExtra("isFromFeedback", false)

        // In IR mode the popular grid is never filled, so it shows no items.
        if (!isIrRemotes)
            popularBrandsAdapter.submitList(BrandCatalog.getPopularBrands())
        binding.ivFeedback.isVisible = !isFromFeedback


        binding.ivFeedback.setOnClickListener {
            startActivity(Intent(getActivity(), FeedbackRemoteActivity::class.java))
        }

        // Native
        loadAd(
            AdConfigNativeHelper.nativeBrandKey,
            false,
            binding.adFrame,
            false,
            1,
            "BRAND_SCREEN"
        )

        // Brands
        brandsAdapter = BrandAdapter(getActivity(), prefHelper)
        binding.brandListRv.apply {
            layoutManager = LinearLayoutManager(getActivity())
            adapter = brandsAdapter
            // With no item animator, list swaps caused by searching replace rows without change
            // animations.
            itemAnimator = null
        }

        binding.editTextTextSearch.addTextChangedListener(BrandSearchWatcher(binding, this))

        brandsAdapter.onBrandClick = { brand ->
            if (isFromFeedback) {
                val intent = Intent().putExtra("brandName", brand.name)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                // For a brand named "Sony", this logs "IR_Brand_Click_Sony" in IR mode and
                // "Brand_Click_Sony" otherwise.
                val prefix = if (isIrRemotes) "IR_" else ""
                logAnalyticsEvent(getActivity(), "${prefix}Brand_Click_${brand.name}")


                if (isIrRemotes) {
                    try {
                        logAnalyticsEvent(getActivity(), "IR_Click_${brand.name}")

                        // Brands known to BrandCodes open IRViewPagerActivity and all others open
                        // IrRemoteActivity. Both receive the name under "key_ir_brand_name" and
                        // clear the search afterwards.
                        if (BrandCodes.isKnownBrand(brand.name)) {
                            startActivity(Intent(getActivity(), IRViewPagerActivity::class.java).apply {
                                putExtra("key_ir_brand_name", brand.name)
                            })

                            clearSearch()
                        } else {
                            startActivity(Intent(getActivity(), IrRemoteActivity::class.java).apply {
                                putExtra("key_ir_brand_name", brand.name)
                            })

                            clearSearch()

                        }
                    } catch (ignore: Exception) {
                    }
                } else {
                    brand.name.openBrandRemote()

                }
            }
        }
        // getBrandList runs on the IO dispatcher and the result is submitted back on Main, where
        // the adapter is touched. The scroll waits for the diff to be applied.
        lifecycleScope.launch(Dispatchers.IO) {
            val brands = getBrandList()
            withContext(Dispatchers.Main) {
                brandsAdapter.submitList(brands) {
                    binding.brandListRv.scrollToPosition(0)
                }
            }
        }

        // Back does not finish directly; initViews decides whether an interstitial comes first.
        binding.backBtn.setOnClickListener { initViews() }


        binding.btnCrossClose.setOnClickListener {
            clearSearch()
        }

        // Every editor action only hides the keyboard and returns true, so the action is consumed
        // and filtering is left to the watcher.
        binding.editTextTextSearch.setOnEditorActionListener { _, _, _ ->
            keyboard.hideKeyboard(binding.editTextTextSearch)
            true
        }
    }

    // Opens the remote screen that matches the brand name
    fun String.openBrandRemote() {
        // Prefix checks ignore case and run in order, so the first match wins. "Fire TV Stick 4K"
        // hits the "Fire Tv Stick" branch and sets isFireStick, while "Fire TV" falls through to
        // the plain "Fire" branch. Names that match nothing open DefaultRemoteActivity.
        if (startsWith("tcl", true) || startsWith("sony", true) || startsWith("orient", true)
            || startsWith("haier", true) || startsWith("android", true)
        ) {
            startActivity(Intent(getActivity(), AndroidRemoteActivity::class.java))
        } else if (startsWith("Roku", true)) {
            startActivity(Intent(getActivity(), RokuRemoteActivity::class.java))
        } else if (startsWith("Samsung", true)) {
            startActivity(Intent(getActivity(), SamsungRemoteActivity::class.java))
        } else if (startsWith("garralia", true)) {
            startActivity(Intent(getActivity(), GarraliaRemoteActivity::class.java))
        } else if (startsWith("Fire Tv Stick", true)) {
            val intent = Intent(getActivity(), FireTvRemoteActivity::class.java)
            intent.putExtra("isFireStick", true)
            startActivity(intent)
        } else if (startsWith("Fire", true)) {
            startActivity(Intent(getActivity(), FireTvRemoteActivity::class.java))
        } else {
            startActivity(Intent(getActivity(), DefaultRemoteActivity::class.java))
        }
        // Runs after every branch, so an active search is reset once a remote screen is opened.
        clearSearch()
    }

    fun clearSearch() {
        // Only the watcher shows the cross button, and only on non-empty text, so this check skips
        // the reset when no search is active.
        if (binding.btnCrossClose.visibility == View.VISIBLE) {
            binding.btnCrossClose.visibility = View.GONE
            binding.editTextTextSearch.apply {
                // Setting empty text also fires the watcher's empty branch, which submits the full
                // list as well.
                setText("")
                clearFocus()
                keyboard.hideKeyboard(this)
            }

            // Guards against a call made before onCreate assigns brandsAdapter.
            if (::brandsAdapter.isInitialized) {
                brandsAdapter.submitList(getBrandList()) {
                    binding.brandListRv.apply {
                        scrollToPosition(0)
                        isVisible = true
                    }
                }
            }
        }
    }

    override fun initViews() {
        // Once the stored counter exceeds the configured limit, the ad controller handles the
        // exit: onAdShowing resets the counter to 0 and onContinue finishes. Otherwise the screen
        // finishes at once.
        if (prefHelper.mainInterCounter > AdConfigNativeHelper.mainInterCounter) {
            getBannerAdController().showOrLoad(
                getActivity(),
                "BRANDS_ACTIVITY",
                AdConfigNativeHelper.remoteActivityInterstitialEnabled,
                object : Cancelable {
                    override fun onAdLoaded() {
                    }

                    override fun onAdShowing() {
                        prefHelper.mainInterCounter = 0
                    }

                    override fun onContinue() {
                        finish()
                    }

                }
            )
        } else {
            finish()

        }
    }

    /**
     * Returns the full unfiltered list for the current mode; the watcher and clearSearch restore
     * from it.
     */
    fun getBrandList(): ArrayList<BrandEntry> {
        return if (isIrRemotes) BrandCatalog.getStbBrands() else BrandCatalog.getGroupedTvBrands()
    }


}
