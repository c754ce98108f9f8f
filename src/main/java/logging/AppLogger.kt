package logging

import android.util.Log

/**
 * The app's log (also imported as app.logging., app.brands., platform., kh.AppLogger): every line
 * goes to android.util.Log under the tag "AppLogger". Java reaches it as AppLogger.INSTANCE.
 */
object AppLogger {
    private const val TAG = "AppLogger"

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun logDebug(message: String) {
        Log.d(TAG, message)
    }

    fun error(message: String, vararg args: Any?) {
        // Formats only when args are given, so a plain message keeps any literal %. For example,
        // error("code %d", 3) logs "code 3".
        Log.e(TAG, if (args.isEmpty()) message else String.format(message, *args))
    }
}
