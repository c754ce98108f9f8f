/*
 * Repeats an action on a Handler: each run performs the action, vibrates if ViewTouchUtils has a
 * controller, and posts itself again after intervalMs until it is removed.
 */
package app.brands

import android.os.Handler

class RepeatRunnable(
    private val intervalMs: Long,
    private val action: () -> Unit,
    private val handler: Handler
) : Runnable {
    override fun run() {
        action()
        ViewTouchUtils.vibratorController?.vibrate()

        handler.postDelayed(this, intervalMs)
    }
}
