/*
 * Dispatches one callback chosen by kind, casting target and argument for that branch. Kind 1
 * hands event data to the handler stored as a map entry's key, kind 2 runs a task and reports its
 * outcome to a result owner, and any kind other than 0 to 2 forwards an event to a Dispatcher.
 */
package app.tasks;

import java.util.Map;

import concurrent.ExecutionTask;
import dispatch.DispatchEvent;
import dispatch.Dispatcher;
import app.task.EventData;
import app.task.EventHandler;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable implements Runnable {

    public final Object argument;
    public final int kind;
    public final Object target;

    public CallbackRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                SearchScreen searchScreen = (SearchScreen) target;
                String str = (String) argument;
                Intrinsics.checkNotNullParameter(searchScreen, "this$0");
                Intrinsics.checkNotNullParameter(str, "$sql");
                throw null;
            case 1:
                ((EventHandler) ((Map.Entry) target).getKey()).handle((EventData) argument);
                return;
            case 2:
                Runnable runnable = (Runnable) target;
                ExecutionTask.ResultCallback resultCallback = (ExecutionTask.ResultCallback) argument;
                try {
                    runnable.run();
                    ((ExecutionTask.ResultFuture) resultCallback).owner.complete(null);
                    return;
                } catch (Exception e) {
                    ((ExecutionTask.ResultFuture) resultCallback).owner.fail(e);
                    return;
                }
            default:
                ((Dispatcher) target).dispatch((DispatchEvent) argument);
                return;
        }
    }
}
