/*
 * Sorts each touch into a click or one of four swipes by the distance between the down point and
 * the up or cancel point, using a 100 px threshold. Each outcome calls a different
 * AsyncTaskCallbacks method, and moveCallback gets true while a touch is active and false once it
 * ends. Building the listener also sets the shared ViewTouchUtils vibrator.
 */
package app.brands

import android.view.MotionEvent
import android.view.View
import logging.AppLogger
import kotlin.math.abs

class SwipeTouchListener(
    activity: androidx.appcompat.app.AppCompatActivity,
    vibratorController: VibratorController,
    val swipeCallbacks: AsyncTaskCallbacks
) : View.OnTouchListener {

    var moveCallback: ((Boolean) -> Unit)? = null

    init {
        // This overwrites the shared field, so the most recently built listener's controller is
        // the one every view uses.
        ViewTouchUtils.vibratorController = vibratorController
    }

    var downX = 0f
    var downY = 0f
    var lastX = 0f
    var lastY = 0f

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // A null event is still reported as handled.
        if (event == null) return true

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                moveCallback?.invoke(true)
                downX = event.x
                downY = event.y
            }

            // Moves only report activity; a swipe is decided once, when the finger lifts.
            MotionEvent.ACTION_MOVE -> {
                moveCallback?.invoke(true)
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                lastX = event.x
                lastY = event.y

                val deltaX = lastX - downX
                val deltaY = lastY - downY
                val swipeThreshold = 100f

                // Horizontal movement is checked first. For example, deltaX = -150 and deltaY =
                // 300 gives a right-to-left swipe (onProgress), because |−150| > 100 wins before
                // the vertical check runs.
                if (abs(deltaX) > swipeThreshold) {
                    if (lastX > downX) {
                        swipeCallbacks.onError()
                        AppLogger.log("onTouch: Left to right swipe");
                    } else {
                        swipeCallbacks.onProgress()
                        AppLogger.log("onTouch: Right to left swipe");
                    }
                } else if (abs(deltaY) > swipeThreshold) {
                    if (lastY > downY) {
                        swipeCallbacks.onFinish()
                        AppLogger.log("onTouch: Top to bottom swipe");
                    } else {
                        swipeCallbacks.onCancel()
                        AppLogger.log("onTouch: Bottom to top swipe");
                    }
                } else {
                    // When neither axis moves more than 100 px, the touch counts as a click and
                    // the view's own click handling is triggered.
                    swipeCallbacks.onStart()
                    AppLogger.log("onTouch: Click detected");
                    v?.performClick()
                }

                moveCallback?.invoke(false)
            }
        }

        return true
    }
}
