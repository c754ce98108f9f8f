/*
 * Tells a tap from a held press on a view. A press tints the background, records pressedView,
 * clears repeated and schedules repeatTask 200 ms later on the main looper. Lifting performs a
 * click on the pressed view unless repeated has been set. Both lifting and cancelling clear the
 * tint and remove the pending task. repeatTask is built with this listener, so it can reach
 * pressedView and repeated.
 */
package app.brands

import android.annotation.SuppressLint
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_UP
import android.view.View

class RepeatTouchListener : View.OnTouchListener {
    val handler = Handler(Looper.getMainLooper())
    var pressedView: View? = null
    var repeated = false
    val repeatTask = RepeatTouchRunnable(this)

    @SuppressLint("NewApi")
    override fun onTouch(view: View?, mEvent: MotionEvent?): Boolean {
        when (mEvent?.action) {
            ACTION_DOWN -> {
                // Removing first keeps at most one repeatTask pending when a new press arrives.
                handler.removeCallbacks(repeatTask)
                handler.postDelayed(repeatTask, 200)
                pressedView = view
                repeated = false
                // BlendModeColorFilter needs API 29, hence this version check and the NewApi
                // suppression; older versions apply the same color value through PorterDuff.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    view?.background?.colorFilter = BlendModeColorFilter(0x0F0B8ADF, BlendMode.MULTIPLY)
                } else {
                    view?.background?.setColorFilter(0x0F0B8ADF, PorterDuff.Mode.DST_OVER)
                }

                view?.invalidate()
                Log.d("MRepeatListener", "onTouch: Down${mEvent?.action}")
                // Returning true claims the gesture, so later events for it reach this listener.
                return true
            }

            ACTION_CANCEL -> {
                view?.background?.clearColorFilter()
                view?.invalidate()
                handler.removeCallbacks(repeatTask)
                Log.d("MRepeatListener", "onTouch: Cancel${mEvent?.action}")
                pressedView = null
                return true
            }

            ACTION_UP -> {
                if (!repeated) {
                    // Clicks the view recorded on down, not the one passed with this event.
                    pressedView?.performClick()
                    Log.d("MRepeatListener", "ACTION_UP: Clciking")
                }
                view?.background?.clearColorFilter()
                view?.invalidate()
                handler.removeCallbacks(repeatTask)
                Log.d("MRepeatListener", "onTouch: UP${mEvent?.action}")
                pressedView = null
                return true
            }
        }
        // Other actions, such as moves, are left unhandled.
        return false
    }

}
