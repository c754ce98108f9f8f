/*
 * Tints each view's foreground drawable with the given color in SRC_IN mode. An exception on one
 * view is ignored, and the remaining views are still tinted.
 */
package app.handlers

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import androidx.core.graphics.drawable.DrawableCompat

internal fun tintForeground(context: Context, color: Int, vararg views: View) {
    for (view in views) {
        try {
            val drawable = view.foreground
            DrawableCompat.setTint(drawable, color)
            DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN)
        } catch (e: Exception) {
        }
    }
}
