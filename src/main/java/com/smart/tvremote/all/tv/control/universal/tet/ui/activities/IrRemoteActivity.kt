/*
 * Shows an infrared TV remote for the brand named in the launch intent and wires every key to one
 * shared listener. onCreate shapes the layout to that brand, then checks for the consumer IR
 * system feature and asks consumerController for an emitter. Only when both are present does it
 * save the TV name, possibly show the pointing instructions and load the brand's codes into
 * irCodes on a background coroutine. Otherwise it shows a not-supported dialog whose action leaves
 * for BrandsActivity. Last, it colors the status bar, overlay and four buttons from the dark-mode
 * preference.
 */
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

class IrRemoteActivity : IrRemoteActivityBase() {

    companion object {
        const val REQUEST_CODE_NONE = 0
    }

    /**
     * Codes for the current brand. The field stays null until the IO coroutine started in onCreate
     * assigns it, and it stays null for good when no emitter is found.
     */
    @JvmField var irCodes: SparseArray<Any>? = null
    lateinit var consumerController: ConsumerController
    lateinit var binding: RemoteControlBinding
    /**
     * A single instance is shared by every key registered below and by btnLg, so each press
     * reaches the same object with only the clicked view to tell keys apart.
     */
    private val clickListener = ActionClickListener2(1, this)
    /**
     * Set in onCreate from FEATURE_CONSUMER_IR. It only says the system declares the feature; the
     * emitter is checked separately through consumerController.
     */
    @JvmField var isConsumerIrSupported: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and is not assigned in this class, so it must already hold a value
        // when this line runs or Kotlin throws UninitializedPropertyAccessException.
        setContentView(binding.rootView)
        DialogUtils.logAnalyticsEvent(activity, "IR_Remote_Launch")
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

        // A missing extra falls back to "SAMSUNG". The name feeds the title, the LG check, the
        // flagged-brand layout, the saved TV name and the code lookup.
        val brandName = intent.getStringExtra("key_ir_brand_name") ?: "SAMSUNG"
        binding.tvTitle.text = brandName

        // This is plain case-sensitive equality: "LG" shows and wires the extra key, while "lg"
        // leaves it hidden and without a listener.
        if (brandName == "LG") {
            binding.btnLg.visibility = View.VISIBLE
            binding.btnLg.setOnClickListener(clickListener)
        } else {
            binding.btnLg.visibility = View.GONE
        }

        // Any failure loading the fade animations is ignored, and the flipper keeps whatever
        // animations it already had.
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

        // Exactly one of the two bars ends up visible: the top bar for brands that BrandCodes
        // flags, and the bottom bar for all others.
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

        isConsumerIrSupported =
            applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR)
        // There are three outcomes. With the feature and an emitter, the codes load; with the
        // feature but no emitter, or with no feature, the same dialog is shown, and only the event
        // logged after it differs.
        if (isConsumerIrSupported) {
            DialogUtils.logAnalyticsEvent(activity, "IR_Supported")
            if (consumerController.hasIrEmitter()) {
                TvDialogs.saveTvName(dialogUtils,brandName)

                // The instruction dialog reappears on every launch while this flag is false;
                // nothing in this class sets it.
                if (!prefHelper.prefs.getBoolean("isRemoteInstructionDone", false)) {
                   dialogUtils.showPointRemoteDialog(activity)
                }
                DialogUtils.logAnalyticsEvent(activity, "Consumer_Manager_Available")
                // The codes load off the main thread. lifecycleScope cancels the load if the
                // activity is destroyed first.
                lifecycleScope.launch(Dispatchers.IO) {
                    irCodes = BrandCodes.loadIrCodes(brandName)
                }
            } else {
                // The dialog's action returns to BrandsActivity with key_ir_remotes set to false
                // and the CLEAR_TOP and NEW_TASK flags, then finishes this activity.
                dialogUtils.showIrNotSupportedDialog(activity) {
                    DialogUtils.logAnalyticsEvent(activity, "Dialog_GoTOSmartRemote_Click")
                    startActivity(
                        Intent(activity, BrandsActivity::class.java)
                            .putExtra("key_ir_remotes", false)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                    finish()
                }
                DialogUtils.logAnalyticsEvent(activity, "Consumer_Manager_Not_Available")
            }
        } else {
            dialogUtils.showIrNotSupportedDialog(activity) {
                DialogUtils.logAnalyticsEvent(activity, "Dialog_GoTOSmartRemote_Click")
                startActivity(
                    Intent(activity, BrandsActivity::class.java)
                        .putExtra("key_ir_remotes", false)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                finish()
            }
            DialogUtils.logAnalyticsEvent(activity, "IR_Not_Supported")
        }

        val isDarkMode = prefHelper.isDarkMode()

        val title: TextView = binding.tvTitle
        val alternateIcon = binding.ivRemote
        val banner = binding.ivBanner
        // These local names do not match the bindings they hold: btnMore is btnRecent, btnNum3 is
        // btnMenu, btnMenu is btnChUp and btnNum0 is btnNum9. Only these four get the rounded
        // backgrounds below.
        val btnMore: AppCompatButton = binding.btnRecent
        val btnNum3: AppCompatButton = binding.btnMenu
        val btnMenu = binding.btnChUp
        val btnNum0: AppCompatButton = binding.btnNum9
        val layoutOverlay: View = binding.layoutOverlay


        if (isDarkMode) {
            window.statusBarColor = mainCardBgColor
            layoutOverlay.setBackgroundColor(darkBgColor)
            DialogUtils.applyRoundedBackground(activity,btnNum0,whiteColor,mainCardBgColor,mainCardBgColor)
            DialogUtils.applyRoundedBackground(activity,btnMenu,whiteColor,mainCardBgColor,mainCardBgColor)
            DialogUtils.applyRoundedBackground(activity,btnNum3,whiteColor,mainCardBgColor,mainCardBgColor)
            DialogUtils.applyRoundedBackground(activity,btnMore,whiteColor,mainCardBgColor,mainCardBgColor)
            banner.setColorFilter(whiteColor)
            alternateIcon.setColorFilter(whiteColor)
            title.setTextColor(whiteColor)
        } else {
            window.statusBarColor = ContextCompat.getColor(activity,R.color.buttons_tint)
            DialogUtils.applyRoundedBackground(activity,btnNum0,blackColor,whiteColor,whiteColor)
            DialogUtils.applyRoundedBackground(activity,btnMenu,blackColor,whiteColor,whiteColor)
            DialogUtils.applyRoundedBackground(activity,btnNum3,blackColor,whiteColor,whiteColor)
            DialogUtils.applyRoundedBackground(activity,btnMore,blackColor,whiteColor,whiteColor)
            layoutOverlay.setBackgroundColor(lightBgColor)

        }
        banner.setColorFilter(mainCardBgColor)
        alternateIcon.setColorFilter(blackColor)
        title.setTextColor(blackColor)
        applySystemBars()
    }



}
