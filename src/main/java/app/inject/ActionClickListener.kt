/*
 * Dispatches a click to one of several screens: the integer action id given at construction picks
 * a branch, and the stored target is cast to the screen type that branch expects. The target is
 * typed as View.OnCreateContextMenuListener, an interface that activities, fragments and dialogs
 * all implement, so one listener class can serve all of them. Each branch runs inside the target's
 * scope, so the screen's own members are used directly. A mismatched id and target fails with a
 * ClassCastException only when clicked. Ids outside 0 to 8 treat the target as a Dialog and
 * dismiss it.
 */
package app.inject

import android.Manifest.permission.RECORD_AUDIO
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.smart.tvremote.all.tv.control.universal.tet.MainActivityNew
import com.smart.tvremote.all.tv.control.universal.tet.R
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.AndroidRemoteActivity
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FeedbackRemoteActivity
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.LanguageActivityNew
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.RokuRemoteActivity
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.ThemesActivity
import firetv.FireTvDialogFragment
import app.devices.DevicesDialogFragment
import garralia.SettingsScreen
import irremote.IrRemoteFragment
import app.brands.IrActionCoroutine
import app.brands.DialogUtils.logAnalyticsEvent
import app.brands.DialogUtils.showToast
import app.remote.TextInputConnection
import kotlinx.coroutines.launch

/**
 * The actionId must match the concrete type of target that its branch in onClick casts to.
 */
class ActionClickListener(
    val target: View.OnCreateContextMenuListener,
    val actionId: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> with(target as MainActivityNew) {
                showDialog(MainActivityNew.IrRemotesAction(this))
                logAnalyticsEvent(activity, "New_Main_Ir_Remotes_click")
            }

            1 -> with(target as FireTvDialogFragment) {
                dismiss()
            }

            2 -> with(target as DevicesDialogFragment) {
                startActivity(Intent(WifiManager.ACTION_PICK_WIFI_NETWORK))
            }

            // The Wi-Fi picker opens only when internetController reports Wi-Fi; otherwise a toast
            // asks the user to turn Wi-Fi on.
            3 -> with(target as SettingsScreen) {
                if (internetController.hasWifi()) {
                    startActivity(Intent(WifiManager.ACTION_PICK_WIFI_NETWORK))
                } else {
                    showToast(requireActivity(), getString(R.string.turn_on_wifi))
                }
            }

            4 -> with(target as AndroidRemoteActivity) {
                logAnalyticsEvent(activity, "Android_Voice_Click")
                // With no key sender there is nothing to send text to, so voice input starts
                // instead.
                if (viewModel.controller.keySender == null) {
                    startVoiceInput()
                } else {
                    val recognizedText: TextInputConnection? = viewModel.controller.keySender
                    // If onFocusLost returns true the editor is reset. Otherwise closing the
                    // editor needs RECORD_AUDIO, so without that permission the request is
                    // launched and the editor is left open.
                    if (recognizedText != null && recognizedText.onFocusLost()) {
                        viewModel.controller.keySender?.onEditorReset()
                    } else {
                        if (ContextCompat.checkSelfPermission(this, RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                            viewModel.controller.keySender?.onEditorClosed()
                        } else {
                            permissionLauncher.launch(RECORD_AUDIO)
                        }
                    }
                }
                // Vibration runs on every path of this branch, after the key-sender handling.
                vibratorController.vibrate()
            }

            5 -> with(target as FeedbackRemoteActivity) {
                logAnalyticsEvent(activity, "RemoteFeedback_Submit_Clicked")
                with(binding) {
                    // The extra defaults to false, so the brand check below applies unless the
                    // caller set isFromFeedback.
                    val isFromFeedback: Boolean = intent.getBooleanExtra("isFromFeedback", false)
                    // A brand label still equal to the placeholder string means no brand was
                    // chosen, which blocks submission unless the screen came from feedback.
                    if (tvBrand.text.toString() == getString(R.string.select_brand) && !isFromFeedback) {
                        Toast.makeText(
                            activity,
                            getString(R.string.please_select_brand),
                            Toast.LENGTH_SHORT,
                        ).show()
                    } else {
                        val feedbackText = accountSpinner.text.toString().trim()
                        // A blank field is sent as the word Empty; for example, three spaces trim
                        // to an empty string and become Empty.
                        val feedback = if (feedbackText.isEmpty()) "Empty" else feedbackText
                        val text = StringBuilder()
                            .append("Feedback for remote \n")
                            .append(" Tv Brand is ")
                            .append(tvBrand.text.toString().trim())
                            .append(" \n")
                            .append(" Issue is ").append(drawerIcon.text.toString().trim())
                            .append(" \n")
                            .append(" Feedback is ").append(feedback)

                        // The subject carries the app name, the SDK level, the manufacturer and
                        // the device model.
                        val s = "\"Smart Remote Feedback- " + getString(R.string.app_name) +
                            " - App Version 31 \n            OS Version- " + Build.VERSION.SDK_INT +
                            "\n            Device Model-" + Build.MANUFACTURER + " " + Build.MODEL

                        // The subject and body are URI-encoded so that spaces, newlines and
                        // ampersands can't break the mailto query parameters.
                        val githubIssueTitle = Uri.encode(s)
                        val encodeString = text.toString()
                        val encodeBody = Uri.encode(encodeString)
                        try {
                            val intent = Intent(Intent.ACTION_SENDTO)
                            intent.data = Uri.parse(
                                "mailto:feedback@remote.example?subject=$githubIssueTitle&body=$encodeBody",
                            )
                            // The chooser lets the user pick a mail app, and finish runs only if
                            // startActivity did not throw.
                            startActivity(Intent.createChooser(intent, "Send email"))
                            finish()
                        } catch (e: ActivityNotFoundException) {
                            // cannot send email for some reason
                            showToast(activity, getString(R.string.no_app_found_to_perform))
                        }
                        // This toast sits after the try block, so it is shown whether or not the
                        // chooser started.
                        Toast.makeText(activity, getString(R.string.thanks_for_feedback), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            6 -> with(target as LanguageActivityNew) {
                // The keyboard is hidden and the search text is cleared in one tap.
                languageHelper.hideKeyboard(binding.etSearch)
                binding.etSearch.setText("")
            }

            7 -> with(target as RokuRemoteActivity) {
                logAnalyticsEvent(activity, "Remote_Inner_Themes_click")
                themesLauncher.launch(
                    Intent(activity, ThemesActivity::class.java),
                )
            }

            8 -> with(target as IrRemoteFragment) {
                // A code is sent only when IR is ready and the device has an emitter. Otherwise a
                // not-supported dialog is shown whose callback finishes the host activity.
                if (irReady && consumerController.hasIrEmitter()) {
                    // Buttons without a code do nothing
                    val command: String = actionCodes?.get(view.id) ?: return
                    // The command runs in a coroutine on consumerController.scope, so the click
                    // handler returns without waiting for transmission.
                    consumerController.scope.launch { consumerController.IrActionCoroutine(command) }
                    // dialogShown makes the prompt appear once. Both buttons clear the flag, so a
                    // later press after tapping one of them can show it again.
                    if (!dialogShown) {
                        dialogShown = true
                        val utils = dialogUtils
                        val fragmentActivity = requireActivity()
                        val onCancel = { dialogShown = false }
                        val onYes = { dialogShown = false }
                        val dialog = Dialog(fragmentActivity)
                        val rootView = fragmentActivity.layoutInflater
                            .inflate(R.layout.dialog_remote_work, null, false)
                        val root = rootView as ConstraintLayout

                        // The helper returns Nothing, so it can sit on the right of each elvis
                        // operator and the bound views stay non-null.
                        fun missingView(id: Int): Nothing = throw NullPointerException(
                            "Missing required view with ID: " + rootView.resources.getResourceName(id),
                        )

                        // The animation view is only checked for presence; its reference is not
                        // kept.
                        ViewBindings.findChildViewById<LottieAnimationView>(rootView, R.id.imgDelete)
                            ?: missingView(R.id.imgDelete)
                        val tvCancel = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvCancel)
                            ?: missingView(R.id.tvCancel)
                        val tvDescription = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvDescription)
                            ?: missingView(R.id.tvDescription)
                        val tvYes = ViewBindings.findChildViewById<TextView>(rootView, R.id.tvYes)
                            ?: missingView(R.id.tvYes)

                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(root)
                        // The dialog is 87% of the screen width, truncated. For example, 1080 px
                        // becomes 939.6 and then 939 px.
                        val width = (fragmentActivity.resources.displayMetrics.widthPixels * 0.87).toInt()
                        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                        // SRC_ATOP tints the existing GradientDrawable, keeping its shape while
                        // replacing its colour. Dark mode pairs a dark background with white text,
                        // and light mode pairs white with black.
                        if (utils.themeSettings.isDarkMode()) {
                            val drawable = root.background as GradientDrawable
                            drawable.colorFilter = PorterDuffColorFilter(
                                ContextCompat.getColor(fragmentActivity, R.color.dark_bg_color),
                                PorterDuff.Mode.SRC_ATOP,
                            )
                            tvDescription.setTextColor(ContextCompat.getColor(fragmentActivity, R.color.white))
                        } else {
                            val drawable = root.background as GradientDrawable
                            drawable.colorFilter = PorterDuffColorFilter(
                                ContextCompat.getColor(fragmentActivity, R.color.white),
                                PorterDuff.Mode.SRC_ATOP,
                            )
                            tvDescription.setTextColor(ContextCompat.getColor(fragmentActivity, R.color.black))
                        }
                        // A transparent window background leaves only the layout's own drawable
                        // visible behind the content.
                        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                        dialog.show()
                        // Each button runs its callback to clear dialogShown before dismissing the
                        // dialog.
                        tvCancel.setOnClickListener {
                            onCancel()
                            dialog.dismiss()
                        }
                        tvYes.setOnClickListener {
                            onYes()
                            dialog.dismiss()
                        }
                    }
                } else {
                    dialogUtils.showIrNotSupportedDialog(requireActivity()) { requireActivity().finish() }
                }
            }

            else -> (target as Dialog).dismiss()
        }
    }
}
