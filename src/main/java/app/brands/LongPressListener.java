/*
 * Long-click listener that flags a long press and posts a task to a handler. It shares its
 * BooleanRef and Handler with the touch listener that, on release, clears the flag and removes
 * pending handler work, so both listeners must be built over the same two objects.
 */
package app.brands;

import android.os.Handler;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import logging.AppLogger;

public final class LongPressListener implements View.OnLongClickListener {

    public final Ref.BooleanRef pressedFlag;
    public final Handler handler;
    public final long delayMillis;
    public final Function0<Unit> action;

    public LongPressListener(Ref.BooleanRef requestOwner, Handler handler, Function0<Unit> activityCallback) {
        this.pressedFlag = requestOwner;
        this.handler = handler;
        // Fixed at 250 ms and passed to each RepeatRunnable this listener posts.
        this.delayMillis = 250L;
        this.action = activityCallback;
    }

    @Override
    public final boolean onLongClick(View view) {
        Ref.BooleanRef isLongPressed = this.pressedFlag;
        Intrinsics.checkNotNullParameter(isLongPressed, "$isLongPressed");
        Handler handler = this.handler;
        Intrinsics.checkNotNullParameter(handler, "$handler");
        Function0<Unit> justAction = this.action;
        Intrinsics.checkNotNullParameter(justAction, "$justAction");
        AppLogger.INSTANCE.log("setOnLongClickListener:");
        // Set before posting, so a later release sees the press and clears the handler's queue.
        isLongPressed.element = true;
        long j = this.delayMillis;
        handler.post(new RepeatRunnable(j, justAction, handler));
        // Returning true consumes the long click.
        return true;
    }
}
