/*
 * Gives a 5 ms haptic pulse through the assigned Vibrator. It does nothing when no Vibrator is
 * set, and any failure is reported to Crashlytics instead of being thrown.
 */
package app.brands

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

class VibratorController {

    /**
     * Must be assigned from outside; while it is null, vibrate has no effect.
     */
    var vibrator: Vibrator? = null

    /**
     * Triggers device vibration if supported.
     * Includes fallbacks for backward compatibility.
     */
    fun vibrate() {
        try {
            vibrator?.let { vibrator ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val effect = VibrationEffect.createOneShot(5L, VibrationEffect.DEFAULT_AMPLITUDE)
                    vibrator.vibrate(effect)
                } else {
                    // Deprecated in API 26
                    vibrator.vibrate(5L)
                }
            }
        } catch (e: Exception) {
            // Only the message is kept in a new exception, so the recorded stack trace points
            // here, not at the original failure.
            DialogUtils.logException(
                Exception("VibratorController.vibrate() ${e.message}")
            )
        }
    }
}
