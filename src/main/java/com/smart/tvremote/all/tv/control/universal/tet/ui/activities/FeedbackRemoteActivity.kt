/*
 * Collects remote feedback. The user picks a brand on BrandsActivity opened in feedback mode, and
 * the result comes back through resultLauncher to a MultiCallback. onCreate wires the brand card,
 * spinner focus, submit and menu listeners, and the exit and back buttons, then applies dark or
 * light colours to the views.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.smart.tvremote.all.tv.control.universal.tet.R
import app.handlers.FeedbackRemoteBase
import app.events.MultiCallback
import app.inject.ActionClickListener
import app.inject.MenuClickListener
import app.ui.binding.ActivityFeedbackBinding
import app.brands.DialogUtils.logAnalyticsEvent

class FeedbackRemoteActivity : FeedbackRemoteBase() {
    lateinit var binding: ActivityFeedbackBinding
    /**
     * Registered as a property initializer, so the launcher exists before the activity reaches
     * STARTED, as the Activity Result API requires.
     */
    val resultLauncher =
        registerForActivityResult(StartActivityForResult(), MultiCallback(6, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        logAnalyticsEvent(getActivity(), "RemoteFeedback_Screen_Launch")
        binding.apply {

            // The "isFromFeedback" extra makes BrandsActivity return RESULT_OK with a "brandName"
            // extra on a tap, instead of opening a remote screen.
            btnTCL.setOnClickListener {
                resultLauncher.launch(
                    Intent(this@FeedbackRemoteActivity, BrandsActivity::class.java).apply {
                        putExtra("isFromFeedback", true)
                    })
            }

            constraintlayout.setOnClickListener {
                accountSpinner.requestFocus()
            }

            btnSubmit.setOnClickListener(ActionClickListener(this@FeedbackRemoteActivity, 5))
            imageView24.setOnClickListener(MenuClickListener(this@FeedbackRemoteActivity, 4))

            // Exit only finishes this screen, while the back button goes through onBackPressed and
            // so through any back handling the activity has.
            btnExitApp.setOnClickListener {
                finish()
            }

            backBtn.setOnClickListener {
                onBackPressed()
            }


            // Both branches colour the same views. In dark mode, one resource colour tints both
            // the toolbar and the app bar card.
            val darkModeEnabled = prefHelper.isDarkMode()
            if (darkModeEnabled) {
                window.statusBarColor = mainCardBgColor
                backBtn.setColorFilter(whiteColor)
                drawerIcon.setTextColor(whiteColor)
                // The spinner's background drawable is tinted in place rather than replaced.
                DrawableCompat.setTint(accountSpinner.background, darkBgColor)
                accountSpinner.setTextColor(whiteColor)
                accountSpinner.setHintTextColor(whiteColor)
                val toolbarColor = ContextCompat.getColor(getActivity(), R.color.remote_toolbar_color)
                toolbar.backgroundTintList = ColorStateList.valueOf(toolbarColor)

                appBar.setCardBackgroundColor(toolbarColor)
                btnTCL.setCardBackgroundColor(darkBgColor)
                tvBrand.setTextColor(whiteColor)
                imageView24.setColorFilter(whiteColor)

                constraintlayout.setCardBackgroundColor(darkBgColor)
                txtTitle.setTextColor(whiteColor)
                btnFeedback.setColorFilter(whiteColor)

                TextView3.setTextColor(whiteColor)
                TextView4.setTextColor(whiteColor)
                TextView5.setTextColor(whiteColor)

                btnExitApp.setTextColor(whiteColor)

            } else { // Light
                // The light theme takes its status bar colour from a resource, while the dark
                // theme reuses mainCardBgColor.
                window.statusBarColor = ContextCompat.getColor(getActivity(), R.color.apply_color)
                appBar.setCardBackgroundColor(lightBgColor)
                backBtn.setColorFilter(blackColor)
                drawerIcon.setTextColor(blackColor)
                accountSpinner.setTextColor(blackColor)
                DrawableCompat.setTint(accountSpinner.background, whiteColor)
                toolbar.backgroundTintList = ColorStateList.valueOf(lightBgColor)

                btnTCL.setCardBackgroundColor(lightBgColor)
                tvBrand.setTextColor(blackColor)
                imageView24.setColorFilter(blackColor)
                constraintlayout.setCardBackgroundColor(lightBgColor)
                txtTitle.setTextColor(blackColor)
                btnFeedback.setColorFilter(blackColor)
                TextView3.setTextColor(blackColor)
                TextView4.setTextColor(blackColor)
                TextView5.setTextColor(blackColor)
                btnExitApp.setTextColor(blackColor)
                accountSpinner.setHintTextColor(blackColor)
            }
        }

    }



    companion object {
        const val DEFAULT_VALUE2: Int = 0
    }
}
