/*
 * Touch listener that ends a long press: on release or cancel, if the shared flag is set, it
 * clears all pending callbacks and messages on the shared handler and resets the flag.
 */
package app.brands;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import logging.AppLogger;

public final class LongPressReleaseTouchListener implements View.OnTouchListener {

    public final Ref.BooleanRef pressedFlag;
    public final Handler handler;

    public LongPressReleaseTouchListener(Ref.BooleanRef requestOwner, Handler handler) {
        this.pressedFlag = requestOwner;
        this.handler = handler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Ref.BooleanRef isLongPressed = this.pressedFlag;
        Intrinsics.checkNotNullParameter(isLongPressed, "$isLongPressed");
        Handler handler = this.handler;
        Intrinsics.checkNotNullParameter(handler, "$handler");
        AppLogger.INSTANCE.log("setOnTouchListener: " + event.getAction());
        // Action 1 is ACTION_UP and 3 is ACTION_CANCEL; any other action only logs.
        if (event.getAction() == 1 || event.getAction() == 3) {
            if (isLongPressed.element) {
                // Passing null removes every callback and message queued on this handler, not only
                // the posted RepeatRunnable.
                handler.removeCallbacksAndMessages(null);
                isLongPressed.element = false;
            }
        }
        // Returning false leaves the event unconsumed, so the view still receives it and can
        // detect clicks and long clicks.
        return false;
    }
}
