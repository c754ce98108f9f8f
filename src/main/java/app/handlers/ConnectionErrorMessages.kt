/*
 * Picks user-facing text from an exception's message.
 */
package app.handlers

import com.smart.tvremote.all.tv.control.universal.tet.R
import android.app.Activity

fun connectionErrorMessage(e: Exception?, activityRef: Activity): String {
    // FAILED_CANCELED gives an empty string. Any other message, or a null exception, gives the
    // rejection string.
    return when (e?.message) {
        "FAILED_CANCELED" -> ""
        "FAILED_SECRET" -> activityRef.getString(R.string.correct_pairing)
        else -> activityRef.getString(R.string.rejected_connection)
    }
}
