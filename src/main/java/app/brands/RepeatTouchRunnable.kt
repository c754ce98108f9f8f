/*
 * Each run marks the press as repeating, reschedules itself after 300 ms, then clicks the pressed
 * view.
 */
package app.brands

import android.util.Log

class RepeatTouchRunnable(val repeater: RepeatTouchListener) : Runnable {
    override fun run() {
        repeater.repeated = true
        Log.d("MRepeatListener", "onTouch: Clciking")
        repeater.handler.postDelayed(this, 300)
        repeater.pressedView?.performClick()
    }
}
