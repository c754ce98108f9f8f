package app.brands

import adapters.MultiClickListener
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Utility object for handling touch gestures:
 * - Long tap
 * - Vibration feedback
 */
object ViewTouchUtils {

    /**
     * Assigned when a SwipeTouchListener is built; while it is null, taps run without vibration.
     */
    var vibratorController: VibratorController? = null

    @SuppressLint("ClickableViewAccessibility")
    fun View.attachGestureListeners(action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        val longPress = Ref.BooleanRef()

        setOnLongClickListener(LongPressListener(longPress, handler, action))

        attachClickListener {
            if (!longPress.element) {
                action.invoke()
                vibratorController?.vibrate()
            }
        }

        setOnTouchListener(LongPressReleaseTouchListener(longPress, handler))
    }

    fun View.attachClickListener(action: () -> Unit) {
        setOnClickListener(MultiClickListener(this, 2, action))
    }
}
