/*
 * Turns one touch gesture into a remote key: the down position is kept and, when the finger lifts,
 * a short movement sends a centre press and release, and a longer one sends the d-pad key of its
 * longer axis.
 */
package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * The remote's touch pad: a swipe sends the d-pad key of its direction, a tap presses the centre.
 */
class TrackpadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface TrackpadListener {
        fun onKeyPressed(keyCode: Int)
        fun onCenterDown()
        fun onCenterUp()
    }

    var listener: TrackpadListener? = null
    /**
     * Movement under this on both axes counts as a tap; with a touch slop of 8 px it is 24 px.
     */
    private val swipeDistance = ViewConfiguration.get(context).scaledTouchSlop * 3
    private var downX = 0f
    private var downY = 0f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                val dx = event.x - downX
                val dy = event.y - downY
                if (abs(dx) < swipeDistance && abs(dy) < swipeDistance) {
                    listener?.onCenterDown()
                    listener?.onCenterUp()
                    performClick()
                } else if (abs(dx) > abs(dy)) {
                    listener?.onKeyPressed(if (dx > 0) KeyEvent.KEYCODE_DPAD_RIGHT else KeyEvent.KEYCODE_DPAD_LEFT)
                } else {
                    listener?.onKeyPressed(if (dy > 0) KeyEvent.KEYCODE_DPAD_DOWN else KeyEvent.KEYCODE_DPAD_UP)
                }
            }
        }
        // Returning true for every event, the down included, keeps the up coming to this view.
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
