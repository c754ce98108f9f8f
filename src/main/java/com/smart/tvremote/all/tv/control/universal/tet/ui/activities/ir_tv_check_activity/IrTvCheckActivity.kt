/*
 * Runs an infrared capability check behind a progress animation that counts from 0 to 100 percent,
 * then reveals either a success panel or a failure panel. onCreate inflates the layout, requests a
 * large native ad and wires the buttons to action objects that receive this activity. It then
 * stores the IR result in isIrAvailable before scheduling the progress loop. This way the loop's
 * final branch always reads a settled value.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities.ir_tv_check_activity

import ircheck.AddWifiAdAction
import ircheck.BackAdFailedAction
import ircheck.ContinueAdAction
import ircheck.LoadBackAdAction
import ircheck.NativeAdFailedAction
import ircheck.NativeAdLoadedAction
import ircheck.NativeAdRetryAction
import ircheck.OopsButtonClickListener
import ircheck.PerfectButtonClickListener
import ircheck.ShowBackAdAction

import android.content.pm.PackageManager
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import app.brands.ConsumerController
import app.brands.ViewUtils


import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import databinding.IrTvCheckBinding

import ads.BackAdLoader
import ads.NativeAdLoader

@AndroidEntryPoint
class IrTvCheckActivity : Hilt_IrTvCheckActivity() {

    /**
     * Current percentage shown by the progress loop; starts at 0 and is incremented once per tick
     * until it passes 100.
     */
    private var progress = INITIAL_VALUE
    /**
     * Set to true only when both the system feature check and the emitter check succeed; read once
     * when the animation ends.
     */
    private var isIrAvailable = false

    @Inject
    lateinit var consumerController: ConsumerController

    lateinit var binding: IrTvCheckBinding

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Delegates interstitial loading to BackAdLoader, gated by the remote key; the three action
     * objects handle load, show and failure for this screen.
     */
    override fun loadBackInterstitial() {
        BackAdLoader.load(
            activity = interAdsManager(),
            lifecycle = lifecycle,
            scope = lifecycleScope,
            screenTag = "IrCheckActivity",
            remoteKey = "IrTvCheckBackInterEnable",
            onResult = LoadBackAdAction(this),
            onShowAd = ShowBackAdAction(this),
            onFail = BackAdFailedAction(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IrTvCheckBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // No preloaded ad is supplied, so the loader has to fetch one for this screen.
        NativeAdLoader.loadLarge(
            activity = nativeAdsManager(),
            lifecycle = lifecycle,
            container = adPreferences(),
            remoteKey = "IrTvCheckNativeEnable",
            screenTag = "IrCheckActivity",
            preloadedAd = null,
            onResult = NativeAdLoadedAction(this),
            onRetry = NativeAdRetryAction(this, 0),
            onFail = NativeAdFailedAction(this)
        )
        // Set up button click listeners
        binding.ivClose.setOnClickListener(PerfectButtonClickListener(this, 0))
        binding.ivOops.setOnClickListener(OopsButtonClickListener(this, 0))
        binding.btnContinue.component2React(
            scope = lifecycleScope,
            key = "IrTvCheckContinueInterEnable",
            action = ContinueAdAction(this)
        )
        binding.btnAddWifiRemote.component2React(
            scope = lifecycleScope,
            key = "IrTvCheckAddWifiInterEnable",
            action = AddWifiAdAction(this)
        )
        // Any exception from either check leaves isIrAvailable false, so the failure panel is
        // shown.
        try {
            val hasIr = applicationContext.packageManager
                .hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR)

            if (hasIr) {
                // The emitter is only queried when the system reports the consumer IR feature.
                val isEmitterAvailable = consumerController.hasIrEmitter()
                if (isEmitterAvailable) {
                    isIrAvailable = true
                }
            }
        } catch (e: Exception) {
            // IR stays reported as unavailable
        }

        // First tick fires after 200 ms; each later tick reposts itself every 10 ms. Values 0
        // through 100 give 101 updates, so the result appears roughly 1.2 seconds after creation.
        mainHandler().postDelayed(object : Runnable {
            override fun run() {
                // At progress 100 the text still reads 100%, and progress becomes 101; the next
                // tick takes the else branch.
                if (progress <= 100) {
                    binding.tvProgress.text = "${progress}%"
                    binding.progressIndicator.progress = progress
                    progress++
                    mainHandler().postDelayed(this, 10)
                } else {
                    // Not reposting already stops the loop; this also clears any pending copy of
                    // the runnable.
                    mainHandler().removeCallbacks(this)
                    ViewUtils.hideViews(binding.layoutProgress)
                    if (isIrAvailable) {
                        ViewUtils.showViews(binding.layoutPerfect)
                    } else {
                        ViewUtils.showViews(binding.layoutOops)
                    }
                }
            }
        }, 200)
    }

}
