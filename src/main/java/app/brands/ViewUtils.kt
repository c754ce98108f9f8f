/*
 * Shared view helpers: builders for single-color spans, batch setters that apply a background,
 * tint, text color or visibility to each of several views, and lists kept for the whole process by
 * this singleton. The keypad labels are filled on the first request, and the same list is returned
 * after that.
 */
package app.brands

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import theme.ListEntry

object ViewUtils {
    /**
     * Returns a SpannableString that is completely black (0xFF000000).
     */
    fun blackText(text: String): SpannableString {
        return SpannableString(text).apply {
            // Flags are 0, and the span runs from the first character to the last.
            setSpan(
                ForegroundColorSpan(Color.BLACK),
                0,
                text.length,
                0
            )
        }
    }

    /**
     * Returns a SpannableString that is completely white (0xFFFFFFFF).
     */
    fun whiteText(text: String): SpannableString {
        return SpannableString(text).apply {
            setSpan(
                ForegroundColorSpan(Color.WHITE),
                0,
                text.length,
                0
            )
        }
    }

    fun setBackgrounds(resId: Int, vararg views: View) {
        views.forEach { it.setBackgroundResource(resId) }
    }

    fun tintBackgrounds(colorResId: Int, vararg views: View) {
        // Every background must be a GradientDrawable or the cast throws. SRC_ATOP paints the
        // color over the drawable's drawn area, and the color is resolved from each view's own
        // context.
        views.forEach { v ->
            (v.background as GradientDrawable).setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(v.context, colorResId),
                    PorterDuff.Mode.SRC_ATOP
                )
            )
        }
    }

    /**
     * color is an already resolved color value, not a resource id as in tintBackgrounds.
     */
    fun tintImages(color: Int, vararg views: ImageView) {
        views.forEach { it.setColorFilter(color) }
    }

    fun setTextColors(color: Int, vararg views: TextView) {
        views.forEach { it.setTextColor(color) }
    }

    fun setTextColorFromTheme(context: Context, colorResId: Int, vararg views: TextView) {
        // Resolved once from the given context, then applied to every view.
        val resolved = ContextCompat.getColor(context, colorResId)
        views.forEach { it.setTextColor(resolved) }
    }


    /**
     * GONE also removes the views from layout, unlike INVISIBLE.
     */
    fun hideViews(vararg v: View) = v.forEach { it.visibility = View.GONE }
    fun showViews(vararg v: View) = v.forEach { it.visibility = View.VISIBLE }

    /**
     * Public mutable lists kept on the singleton, so their contents are shared by all callers and
     * persist until changed.
     */
    val items = arrayListOf<ListEntry>()
    private val keypadLabels = arrayListOf<String>()
    val highlighted = arrayListOf<ListEntry>()

    fun getKeypadLabels(): ArrayList<String> {
        // Fills twelve labels only while the list is empty. The same list is returned each time,
        // so a caller's edits change later results.
        return keypadLabels.apply {
            if (isEmpty()) {
                add("1"); add("2"); add("3"); add("4")
                add("5"); add("6"); add("7"); add("8")
                add("9"); add(" "); add("0"); add("cross")

            }
        }
    }


}
