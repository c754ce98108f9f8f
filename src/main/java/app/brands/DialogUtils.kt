/*
 * Shared UI helpers for recursively enabling view trees, gradient rounded backgrounds, toasts that
 * ignore display failures, SRC_ATOP drawable tinting chosen by API level, and reporting to
 * Firebase Crashlytics and Analytics. The singleton also holds a boolean flag and two
 * TutorialModel lists as process-wide mutable state, which none of these helpers touch.
 */
package app.brands

import android.app.Activity
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.smart.tvremote.all.tv.control.universal.tet.R
import theme.TutorialModel

object DialogUtils {

    var isTinted = false
    val pendingTasks = ArrayList<TutorialModel>()
    val completedTasks = ArrayList<TutorialModel>()

    /**
     * Sets the flag on this view and then on every descendant, depth first, so a whole subtree is
     * enabled or disabled together.
     */
    fun View.setEnabledRecursive(enabled: Boolean) {
        isEnabled = enabled
        if (this is ViewGroup && childCount > 0) {
            this.children.forEach { it.setEnabledRecursive(enabled) }
        }
    }

    /**
     * Builds a top-to-bottom two-colour gradient with a 1 px stroke and corners rounded by the
     * _8sdp dimension, and replaces the view's current background with it.
     */
    fun applyRoundedBackground(
        activity: Activity,
        view: View,
        strokeColor: Int,
        colorTop: Int,
        colorBottom: Int
    ) {
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(colorTop, colorBottom)
        )

        val radius = activity.resources.getDimensionPixelOffset(R.dimen._8sdp)
        drawable.cornerRadius = radius.toFloat()
        drawable.setStroke(1, strokeColor)
        view.background = drawable
    }

    /**
     * A BadTokenException is ignored, so a toast shown for an activity whose window is gone fails
     * without crashing.
     */
    fun showMessage(activity: Activity, msg: String) {
        try {
            android.widget.Toast.makeText(activity, msg, android.widget.Toast.LENGTH_SHORT).show()
        } catch (e: WindowManager.BadTokenException) {
        }
    }

    /**
     * Unlike showMessage, this accepts any Context and ignores every Exception from building or
     * showing the toast.
     */
    @JvmStatic
    fun showToast(activity: Context, message: String) {
        try {
            android.widget.Toast.makeText(activity, message, android.widget.Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
        }
    }

    /**
     * SRC_ATOP recolours the drawable's visible pixels while keeping its transparency; API 29+
     * uses BlendModeColorFilter, older versions use the equivalent PorterDuff filter, and any
     * failure leaves the drawable untouched.
     */
    fun tintDrawable(drawable: Drawable, color: Int) {
        try {
            val filter: ColorFilter =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    BlendModeColorFilter(color, BlendMode.SRC_ATOP)
                } else {
                    PorterDuffColorFilter(
                        color,
                        PorterDuff.Mode.SRC_ATOP,
                    )
                }

            drawable.colorFilter = filter

        } catch (e: Exception) {
            return
        }
    }

    @JvmStatic
    fun logException(e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    /**
     * Loads the search drawable, tints it the same way as tintDrawable, and sets it as the field's
     * start-side icon at its intrinsic size; if loading returns null, the field ends up with no
     * start icon.
     */
    fun tintSearchIcon(
        activity: androidx.appcompat.app.AppCompatActivity, color: Int,
        etSearch: EditText
    ) {
        val drawable: Drawable?

        drawable = ContextCompat.getDrawable(
            activity,
            R.drawable.search,
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable?.colorFilter = BlendModeColorFilter(
                color, BlendMode.SRC_ATOP,
            )
        } else {
            drawable?.setColorFilter(
                color, PorterDuff.Mode.SRC_ATOP
            )
        }

        etSearch.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

    }

    /**
     * Normalises the event name before logging: spaces become underscores, then anything past 40
     * characters is cut. For example, "Power Button" is logged as "Power_Button", and a
     * 45-character name keeps only its first 40. Firebase errors are ignored.
     */
    @JvmStatic
    fun logAnalyticsEvent(activity: Context, event: String) {
        var event: String = event

        // Check for spaces and replace them with underscores
        if (event.contains(" ")) {
            event = event.replace(" ", "_")
        }
        if (event.length > 40) {
            event = event.substring(0, 40)
        }

        try {
            FirebaseAnalytics.getInstance(activity).logEvent(
                event,
                Bundle()
            )
        } catch (e: Exception) {
            return
        }
    }
}
