/*
 * Sends clicks from several screens through one listener class: the action number given at
 * construction picks the branch, and target is cast to the screen type that branch expects. A
 * mismatched action and target only fails on click, with ClassCastException. The branches cancel
 * the pairing dialog, close the feedback screen, open the Fire TV keyboard, route to premium, open
 * themes and build the rate-us dialog; any other number dismisses target as a Dialog.
 */
package app.remote

import android.app.Dialog
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.brands.DialogUtils
import app.brands.RateAppClickListener
import app.brands.RatingEmojiTouchListener
import app.handlers.FireTvKeyboardFocusCoroutine
import app.handlers.ActionClickListener2
import app.ui.binding.RateUsBinding
import kotlinx.coroutines.launch
import com.smart.tvremote.all.tv.control.universal.tet.R
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FeedbackActivity
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FireTvRemoteActivity
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.PremiumActivity
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.RecentActivity
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SamsungRemoteActivity
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SettingsActivity
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.ThemesActivity

/**
 * target is typed as View.OnCreateContextMenuListener because activities, fragments and dialogs
 * all implement it, so any of them can be passed and recovered by cast.
 */
class ViewClickListener(
    val target: View.OnCreateContextMenuListener,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Action 0: cancel on the pairing dialog hides the keyboard, tells the listener
                // and closes the dialog.
                val f = target as PairingDialogFragment
                val keyboard = f.mKeyboard
                val binding = f.binding
                // The keyboard is hidden before dismissing, while the code field still exists.
                keyboard.hideKeyboard(binding.etCode)
                val l = f.listener
                if (l != null) {
                    // The listener is told here because dismiss() does not go through onCancel, so
                    // onCancelled is reported once for this path.
                    l.onCancelled()
                }
                f.dismiss()
            }

            1 -> {
                val f = target as FeedbackActivity
                // Closes the feedback screen and returns to whatever started it.
                f.finish()
            }

            2 -> {
                val f = target as FireTvRemoteActivity
                val b = f.binding
                // The input is cleared before the keyboard shows so old text is not resent.
                b.keyboardLayout.setVisibility(View.VISIBLE)
                val input = b.etKeyboard
                input.setText("")
                f.keepKeypadVisible = true
                // Starts a coroutine in the activity's scope that handles keyboard focus.
                f.lifecycleScope.launch { FireTvKeyboardFocusCoroutine(b, f).invoke() }
                f.keyboard.showKeyboard(input)
            }

            3 -> {
                val f = target as RecentActivity
                // With isAppPurchased true the premium dialog is shown; otherwise the click is
                // logged and PremiumActivity is started.
                if (f.prefHelper.isAppPurchased) {
                    f.getDialogUtils().showPremiumDialog(f.getActivity())
                } else {
                    DialogUtils.logAnalyticsEvent(f.getActivity(), "Recent_Premium_click")
                    val applicationContext = f.applicationContext
                    val premiumIntent = Intent(
                        applicationContext,
                        PremiumActivity::class.java
                    )
                    // Started from the activity itself, so the application-context intent needs no
                    // new-task flag.
                    f.startActivity(premiumIntent)
                }
            }

            4 -> {
                val f = target as SamsungRemoteActivity
                DialogUtils.logAnalyticsEvent(f.getActivity(), "Remote_Inner_Themes_click")
                val activityRef = f.getActivity()
                val themesIntent = Intent(
                    activityRef,
                    ThemesActivity::class.java
                )
                // Themes open through the activity's launcher rather than startActivity.
                f.themesLauncher.launch(themesIntent)
            }

            5 -> {
                val f = target as SettingsActivity
                DialogUtils.logAnalyticsEvent(f.getActivity(), "Setting_RateUs")
                val dialogUtils = f.getDialogUtils()
                val context = f.getActivity()
                val isDark = f.getPrefHelper().isDarkMode()
                val dialog = Dialog(context)
                // Inflating with a null parent skips the XML root's layout params; the window
                // width is set explicitly further down.
                val dialogView = context.layoutInflater.inflate(R.layout.dialog_rate_us_test, null, false)
                // id always holds the ID of the view being looked up, so if the chain falls
                // through, the exception names the first missing view, e.g. R.id.ivEmoji when the
                // emoji image is absent.
                var id = R.id.btnRateNow
                val button = ViewBindings.findChildViewById(dialogView, R.id.btnRateNow) as TextView?
                if (button != null) {
                    id = R.id.divider_feedback
                    val divider = ViewBindings.findChildViewById(dialogView, R.id.divider_feedback) as View?
                    if (divider != null) {
                        id = R.id.ivEmoji
                        val ivEmoji = ViewBindings.findChildViewById(dialogView, R.id.ivEmoji) as AppCompatImageView?
                        if (ivEmoji != null) {
                            // The root view is passed to RateUsBinding twice, as the root and as
                            // the layout field.
                            val root = dialogView as ConstraintLayout
                            id = R.id.ratingbar
                            val ratingBar = ViewBindings.findChildViewById(dialogView, R.id.ratingbar) as RatingBar?
                            if (ratingBar != null) {
                                id = R.id.tvDismiss
                                val tvDismiss = ViewBindings.findChildViewById(dialogView, R.id.tvDismiss) as AppCompatTextView?
                                if (tvDismiss != null) {
                                    id = R.id.tvEmoji
                                    val tvEmoji = ViewBindings.findChildViewById(dialogView, R.id.tvEmoji) as AppCompatTextView?
                                    if (tvEmoji != null) {
                                        id = R.id.tv_feedback
                                        val tvFeedback = ViewBindings.findChildViewById(dialogView, R.id.tv_feedback) as TextView?
                                        if (tvFeedback != null) {
                                            id = R.id.tv_rateus
                                            val tvRateUs = ViewBindings.findChildViewById(dialogView, R.id.tv_rateus) as TextView?
                                            if (tvRateUs != null) {
                                                id = R.id.tv_rateus_description
                                                val tvDescription = ViewBindings.findChildViewById(dialogView, R.id.tv_rateus_description) as TextView?
                                                if (tvDescription != null) {
                                                    val rateUs = RateUsBinding(root, button, divider, ivEmoji, root, ratingBar, tvDismiss, tvEmoji, tvFeedback, tvRateUs, tvDescription)
                                                    // Feature 1 is Window.FEATURE_NO_TITLE; it must be
                                                    // requested before setContentView, or the window
                                                    // throws.
                                                    dialog.requestWindowFeature(1)
                                                    dialog.setContentView(root)
                                                    if (isDark) {
                                                        // The cast needs the root background to be a
                                                        // GradientDrawable; SRC_ATOP tints only where the
                                                        // shape is drawn, so its outline and corners stay.
                                                        val rootDrawable = root.background as GradientDrawable
                                                        rootDrawable.setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(context, R.color.dark_bg_color), PorterDuff.Mode.SRC_ATOP))
                                                        tvDescription.setTextColor(ContextCompat.getColor(context, R.color.white))
                                                        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                                                        tvFeedback.setTextColor(ContextCompat.getColor(context, R.color.white))
                                                        val buttonDrawable = button.background as GradientDrawable
                                                        buttonDrawable.setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(context, R.color.navy_blue_color), PorterDuff.Mode.SRC_ATOP))
                                                        tvRateUs.setTextColor(ContextCompat.getColor(context, R.color.white))
                                                        tvEmoji.setTextColor(ContextCompat.getColor(context, R.color.navy_blue_color))
                                                    } else {
                                                        // The light theme uses the same steps with white,
                                                        // black and the accent colours.
                                                        val rootDrawable = root.background as GradientDrawable
                                                        rootDrawable.setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_ATOP))
                                                        tvDescription.setTextColor(ContextCompat.getColor(context, R.color.black))
                                                        val buttonDrawable = button.background as GradientDrawable
                                                        buttonDrawable.setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(context, R.color.lang_selected_clr), PorterDuff.Mode.SRC_ATOP))
                                                        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.cancel_color))
                                                        tvFeedback.setTextColor(ContextCompat.getColor(context, R.color.cancel_color))
                                                        tvRateUs.setTextColor(ContextCompat.getColor(context, R.color.black))
                                                        tvEmoji.setTextColor(ContextCompat.getColor(context, R.color.lang_selected_clr))
                                                    }
                                                    // Same 84% width as the pairing dialog; -2 is
                                                    // WRAP_CONTENT for the height and ColorDrawable(0)
                                                    // is a transparent window background.
                                                    val width = (context.resources.displayMetrics.widthPixels * 0.84).toInt()
                                                    dialog.window?.setLayout(width, -2)
                                                    dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                                                    dialog.show()
                                                    // The listeners are attached after show(); they all
                                                    // share the same RateUsBinding and dialog.
                                                    ratingBar.setOnTouchListener(RatingEmojiTouchListener(rateUs, context))
                                                    button.setOnClickListener(RateAppClickListener(rateUs, context, dialogUtils, dialog))
                                                    tvDismiss.setOnClickListener(ActionClickListener2(4, dialog))
                                                    // Returning here skips the exception, which is
                                                    // reached only when a lookup above returned null.
                                                    return
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName gives the full package:id/name form, e.g. ending in id/tvDismiss
                // when that view is missing.
                val nullPointerException = NullPointerException("Missing required view with ID: ".plus(dialogView.resources.getResourceName(id)))
                throw nullPointerException
            }

            else -> {
                // Any action outside 0–5 treats target as a Dialog and dismisses it.
                val dialog = target as Dialog
                dialog.dismiss()
            }
        }
    }
}
