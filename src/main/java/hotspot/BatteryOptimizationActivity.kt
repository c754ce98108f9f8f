/*
 * Asks the user, once per activity instance, to exempt the app from battery optimization.
 * showBatteryOptimizationDialog returns early if the activity is ending, the exemption is already
 * granted or the dialog was already shown. Otherwise it inflates the dialog, tints it for dark or
 * light mode and wires its three buttons. The OK button runs onConfirm, which sends the system
 * exemption request through ignoreBatteryLauncher.
 */
package hotspot

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.handlers.ConnectionClickListener
import app.inject.ActionClickListener
import app.inject.MenuClickListener
import com.smart.tvremote.all.tv.control.universal.tet.R

abstract class BatteryOptimizationActivity : WifiStateActivity() {
    /**
     * Kept only in memory, so a recreated activity instance starts at false again.
     */
    private var batteryDialogShown: Boolean = false

    fun showBatteryOptimizationDialog() {

        // Showing a Dialog on the window of a finishing or destroyed activity fails, so the method
        // bails out first.
        if (activity.isFinishing || activity.isDestroyed) return

        val appPackage = packageName
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        if (powerManager.isIgnoringBatteryOptimizations(appPackage) || batteryDialogShown) {
            return
        }

        val settings = prefHelper
        val activity = getActivity()

        // Checks the exemption again at click time, because it may have changed while the dialog
        // was open. Any exception from building or launching the request is swallowed, such as no
        // activity handling the action.
        val onConfirm: () -> Unit = {
            val currentPackage = packageName
            val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
            if (!powerManager.isIgnoringBatteryOptimizations(currentPackage)) {
                try {
                    val intent = Intent()
                    intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                    // The request action expects the target as a package: URI built from the app's
                    // own package name.
                    intent.data = Uri.parse("package:$currentPackage")
                    ignoreBatteryLauncher.launch(intent)
                } catch (ignored: Exception) {
                }
            }
        }

        val dialog = Dialog(activity)
        val view = activity.layoutInflater.inflate(R.layout.dialog_battery_optmization, null, false)
        val root = view as RelativeLayout
        // Holds the ID currently being looked up, and each successful lookup advances it. If
        // tvCancel is missing, for example, the exception below names R.id.tvCancel.
        var missingId = R.id.dialogmessage
        val dialogMessage = ViewBindings.findChildViewById<TextView>(view, R.id.dialogmessage)
        if (dialogMessage != null) {
            missingId = R.id.dialogtitle
            val dialogTitle = ViewBindings.findChildViewById<TextView>(view, R.id.dialogtitle)
            if (dialogTitle != null) {
                missingId = R.id.imgCancel
                val imgCancel = ViewBindings.findChildViewById<ImageView>(view, R.id.imgCancel)
                if (imgCancel != null) {
                    missingId = R.id.tvCancel
                    val tvCancel = ViewBindings.findChildViewById<TextView>(view, R.id.tvCancel)
                    if (tvCancel != null) {
                        missingId = R.id.tvok
                        val tvOk = ViewBindings.findChildViewById<TextView>(view, R.id.tvok)
                        if (tvOk != null) {
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            dialog.setContentView(root)
                            // The dialog is 84% of the screen width, truncated: 1080 px gives 907
                            // px. Its height wraps the content.
                            val width = (activity.resources.displayMetrics.widthPixels * 0.84).toInt()
                            dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                            // A transparent window lets the root's own GradientDrawable background
                            // be the visible dialog surface.
                            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            dialog.show()
                            if (settings.isDarkMode()) {
                                // The layout's root background must be a GradientDrawable or this
                                // cast throws. SRC_ATOP recolors the drawable to the card color
                                // while keeping its shape.
                                val drawable = root.background as GradientDrawable
                                drawable.colorFilter = PorterDuffColorFilter(
                                    ContextCompat.getColor(activity, R.color.main_card_bg_dark),
                                    PorterDuff.Mode.SRC_ATOP
                                )
                                dialogTitle.setTextColor(ContextCompat.getColor(activity, R.color.white))
                                dialogMessage.setTextColor(ContextCompat.getColor(activity, R.color.white))
                                tvOk.setTextColor(ContextCompat.getColor(activity, R.color.white))
                                imgCancel.setColorFilter(ContextCompat.getColor(activity, R.color.white))
                            } else {
                                val drawable = root.background as GradientDrawable
                                drawable.colorFilter = PorterDuffColorFilter(
                                    ContextCompat.getColor(activity, R.color.white),
                                    PorterDuff.Mode.SRC_ATOP
                                )
                                dialogTitle.setTextColor(ContextCompat.getColor(activity, R.color.black))
                                dialogMessage.setTextColor(ContextCompat.getColor(activity, R.color.black))
                                tvOk.setTextColor(ContextCompat.getColor(activity, R.color.navy_blue_color))
                                imgCancel.setColorFilter(ContextCompat.getColor(activity, R.color.black))
                            }
                            // Each listener is built with the dialog and its own code, and only
                            // the OK listener is given onConfirm.
                            tvOk.setOnClickListener(ConnectionClickListener(dialog, 2, onConfirm))
                            imgCancel.setOnClickListener(ActionClickListener(dialog, 10))
                            tvCancel.setOnClickListener(MenuClickListener(dialog, 9))
                            // Set only on this success path. If any view is missing, the method
                            // throws before reaching this line.
                            batteryDialogShown = true
                            return
                        }
                    }
                }
            }
        }
        // Reached when any of the five child views is absent from the inflated layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))

    }

    companion object {
        const val RESULT_OK_CODE = 0
    }

    /**
     * Registered in a property initializer, which runs at construction and so before the activity
     * starts, as registerForActivityResult requires. The result is not examined: the next call to
     * showBatteryOptimizationDialog reads the exemption from PowerManager again.
     */
    private val ignoreBatteryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _ ->
    }

}
