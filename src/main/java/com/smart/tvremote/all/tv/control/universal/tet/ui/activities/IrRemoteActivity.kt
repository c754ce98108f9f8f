package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.brands.BrandCodes
import app.brands.ConsumerController
import app.brands.DialogUtils
import app.brands.TvDialogs
import app.handlers.ActionClickListener2
import app.handlers.IrRemoteActivityBase
import app.handlers.NavigationClickListener
import app.inject.ClickHandler
import app.ui.binding.RemoteControlBinding
import com.smart.tvremote.all.tv.control.universal.tet.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Screen for the infrared remote of one TV brand; the brand comes from the "key_ir_brand_name"
 * extra and picks both the layout variant and the code table loaded.
 */
class IrRemoteActivity : IrRemoteActivityBase() {

    companion object {
        const val REQUEST_CODE_NONE = 0
    }

    /**
     * Stays null until the background load in onCreate finishes, so a key press before then finds
     * no codes.
     */
    @JvmField var irCodes: SparseArray<Any>? = null
    lateinit var consumerController: ConsumerController
    lateinit var binding: RemoteControlBinding
    /**
     * One listener instance serves every remote key; it tells keys apart by the clicked view.
     */
    private val clickListener = ActionClickListener2(1, this)
    /**
     * Set from the system feature check in onCreate; false until then.
     */
    var isConsumerIrSupported: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        DialogUtils.logAnalyticsEvent(activityRef(), "IR_Remote_Launch")
        val flipperScreens = binding.flipperScreens
        binding.ivRemote.setOnClickListener(
           NavigationClickListener(
                this, 2
            )
        )

        binding.btnStop.setOnClickListener(clickListener)
        binding.btnSettings.setOnClickListener(clickListener)
        binding.btnPlay.setOnClickListener(clickListener)
        binding.btnMic.setOnClickListener(clickListener)
        binding.btnNum6.setOnClickListener(clickListener)
        binding.btnVolUp.setOnClickListener(clickListener)
        binding.btnVolDown.setOnClickListener(clickListener)
        binding.btnChUp.setOnClickListener(clickListener)
        binding.btnChDown.setOnClickListener(clickListener)
        binding.btnNum1.setOnClickListener(clickListener)
        binding.btnNum2.setOnClickListener(clickListener)
        binding.btnNum3.setOnClickListener(clickListener)
        binding.btnNum4.setOnClickListener(clickListener)
        binding.btnNum5.setOnClickListener(clickListener)
        binding.btnOk.setOnClickListener(clickListener)
        binding.btnRecent.setOnClickListener(clickListener)
        binding.btnAux2.setOnClickListener(clickListener)
        binding.btnAux1.setOnClickListener(clickListener)
        binding.btnNum8.setOnClickListener(clickListener)
        binding.btnNum7.setOnClickListener(clickListener)
        binding.btnExtra.setOnClickListener(clickListener)
        binding.btnMute.setOnClickListener(clickListener)
        binding.btnInput.setOnClickListener(clickListener)
        binding.btnHome.setOnClickListener(clickListener)
        binding.btnBack.setOnClickListener(clickListener)
        binding.btnPower.setOnClickListener(clickListener)
        // Digits 3 and 5, left, green and yellow: every code key of the layout sends its code.
        binding.btnMore.setOnClickListener(clickListener)
        binding.btnNum0.setOnClickListener(clickListener)
        binding.btnAux3.setOnClickListener(clickListener)
        binding.btnNum9.setOnClickListener(clickListener)
        binding.btnMenu.setOnClickListener(clickListener)

        // A missing extra falls back to "SAMSUNG", so the title and code table still have a brand.
        val brandName = intent.getStringExtra("key_ir_brand_name") ?: "SAMSUNG"
        binding.tvTitle.text = brandName

        // The extra key is shown only for "LG"; for other brands it is hidden and gets no click
        // listener.
        if (brandName == "LG") {
            binding.btnLg.visibility = View.VISIBLE
            binding.btnLg.setOnClickListener(clickListener)
        } else {
            binding.btnLg.visibility = View.GONE
        }

        // A failure to load the fade animations is ignored; the flipper then switches screens
        // without animation.
        try {
            val inAnim = AnimationUtils.loadAnimation(this, android.R.anim.fade_in)
            val outAnim = AnimationUtils.loadAnimation(this, android.R.anim.fade_out)
            flipperScreens.inAnimation = inAnim
            flipperScreens.outAnimation = outAnim
        } catch (ignored: Exception) {
        }

        binding.ivBanner.setOnClickListener(
            ClickHandler(
                3, binding
            )
        )

        // Flagged brands show the top bar layout instead of the bottom bar; exactly one of the two
        // is visible.
        val isFlaggedBrand = BrandCodes.isFlaggedBrand(brandName)
        val bottomBar = binding.layoutBottomBar
        val topBar = binding.layoutTop
        if (isFlaggedBrand) {
            topBar.visibility = View.VISIBLE
            bottomBar.visibility = View.GONE
        } else {
            topBar.visibility = View.GONE
            bottomBar.visibility = View.VISIBLE
        }

        // The feature flag alone is not enough: the emitter is checked again below, and either
        // check failing leads to the same "not supported" dialog.
        isConsumerIrSupported =
            applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR)
        if (isConsumerIrSupported) {
            DialogUtils.logAnalyticsEvent(activityRef(), "IR_Supported")
            if (consumerController.hasIrEmitter()) {
                TvDialogs.saveTvName(tvDialogs(),brandName)

                // The pointing hint appears until "isRemoteInstructionDone" is stored as true.
                if (!preferenceStore().preferences.getBoolean("isRemoteInstructionDone", false)) {
                   tvDialogs().showPointRemoteDialog(activityRef())
                }
                DialogUtils.logAnalyticsEvent(activityRef(), "Consumer_Manager_Available")
                // Codes load off the main thread; irCodes is written from the IO dispatcher with
                // no completion signal to the UI.
                lifecycleScope.launch(Dispatchers.IO) {
                    irCodes = BrandCodes.loadIrCodes(brandName)
                }
            } else {
                // Choosing the smart remote clears the stack above BrandsActivity, passes
                // "key_ir_remotes" as false and closes this screen.
                tvDialogs().showIrNotSupportedDialog(activityRef()) {
                    DialogUtils.logAnalyticsEvent(activityRef(), "Dialog_GoTOSmartRemote_Click")
                    startActivity(
                        Intent(activityRef(), BrandsActivity::class.java)
                            .putExtra("key_ir_remotes", false)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                    finish()
                }
                DialogUtils.logAnalyticsEvent(activityRef(), "Consumer_Manager_Not_Available")
            }
        } else {
            tvDialogs().showIrNotSupportedDialog(activityRef()) {
                DialogUtils.logAnalyticsEvent(activityRef(), "Dialog_GoTOSmartRemote_Click")
                startActivity(
                    Intent(activityRef(), BrandsActivity::class.java)
                        .putExtra("key_ir_remotes", false)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                finish()
            }
            DialogUtils.logAnalyticsEvent(activityRef(), "IR_Not_Supported")
        }

        val isDarkMode = preferenceStore().isDarkMode

        val title: TextView = binding.tvTitle
        val alternateIcon = binding.ivRemote
        val banner = binding.ivBanner
        val btnMore: AppCompatButton = binding.btnRecent
        val btnNum3: AppCompatButton = binding.btnMenu
        val btnMenu = binding.btnChUp
        val btnNum0: AppCompatButton = binding.btnNum9
        val layoutOverlay: View = binding.layoutOverlay


        // Dark mode uses the status bar color as the fill of the four colored keys; light mode
        // uses the accent color.
        if (isDarkMode) {
            window.statusBarColor = statusBarColor
            layoutOverlay.setBackgroundColor(primaryBackground)
            DialogUtils.applyRoundedBackground(activityRef(),btnNum0,accentColor,statusBarColor,statusBarColor)
            DialogUtils.applyRoundedBackground(activityRef(),btnMenu,accentColor,statusBarColor,statusBarColor)
            DialogUtils.applyRoundedBackground(activityRef(),btnNum3,accentColor,statusBarColor,statusBarColor)
            DialogUtils.applyRoundedBackground(activityRef(),btnMore,accentColor,statusBarColor,statusBarColor)
            banner.setColorFilter(accentColor)
            alternateIcon.setColorFilter(accentColor)
            title.setTextColor(accentColor)
        } else {
            window.statusBarColor = ContextCompat.getColor(activityRef(),R.color.buttons_tint)
            DialogUtils.applyRoundedBackground(activityRef(),btnNum0,textColor,accentColor,accentColor)
            DialogUtils.applyRoundedBackground(activityRef(),btnMenu,textColor,accentColor,accentColor)
            DialogUtils.applyRoundedBackground(activityRef(),btnNum3,textColor,accentColor,accentColor)
            DialogUtils.applyRoundedBackground(activityRef(),btnMore,textColor,accentColor,accentColor)
            layoutOverlay.setBackgroundColor(secondaryBackground)

        }
        // These run after both branches, so they replace the dark mode tints of the banner, icon
        // and title set above.
        banner.setColorFilter(statusBarColor)
        alternateIcon.setColorFilter(textColor)
        title.setTextColor(textColor)
        // Runs last, after all the per-view colors are set.
        applyTheme()
    }



}
