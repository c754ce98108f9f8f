/*
 * Performs one hand-off step selected by kind. Kind 1 packs a runnable and its result callback
 * into a wrapper and submits it to the executor held by an ExecutorWrapper, so this task only
 * schedules the work. Any kind other than 0 or 1 lets a BroadcastHandler process an Intent and
 * then completes a ResultSource.
 */
package app.tasks;

import android.content.Intent;

import async.ResultSource;
import concurrent.ExecutionTask;
import concurrent.ExecutorWrapper;
import concurrent.ForwardingRunnable;
import messaging.BroadcastHandler;
import kotlin.jvm.internal.Intrinsics;
import sql.SqlQuery;

public final class ExecutorTaskRunnable implements Runnable {
    public final Object argument;
    public final Object extra;
    public final int kind;
    public final Object target;

    public ExecutorTaskRunnable(int kind, Object target, Object argument, Object extra) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object extra = this.extra;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                SearchScreen searchScreen = (SearchScreen) target;
                SqlQuery sqlQuery = (SqlQuery) argument;
                QueryInterceptor queryInterceptor = (QueryInterceptor) extra;
                Intrinsics.checkNotNullParameter(searchScreen, "this$0");
                Intrinsics.checkNotNullParameter(sqlQuery, "$query");
                Intrinsics.checkNotNullParameter(queryInterceptor, "$queryInterceptorProgram");
                sqlQuery.getSql();
                throw null;
            case 1:
                ExecutorWrapper executorWrapper = (ExecutorWrapper) target;
                Runnable runnable = (Runnable) argument;
                ExecutionTask.ResultCallback resultCallback = (ExecutionTask.ResultCallback) extra;
                // getClass serves as a null check, throwing NullPointerException before anything
                // is submitted when the wrapper is null.
                executorWrapper.getClass();
                ForwardingRunnable forwardingRunnable = new ForwardingRunnable(runnable, 0, resultCallback);
                // The runnable and callback reach the executor as one ForwardingRunnable, so a
                // single task is handed over.
                executorWrapper.executor.execute(forwardingRunnable);
                return;
            default:
                BroadcastHandler broadcastHandler = (BroadcastHandler) target;
                Intent intent = (Intent) argument;
                ResultSource resultSource = (ResultSource) extra;
                int mode = BroadcastHandler.mode;
                broadcastHandler.getClass();
                try {
                    broadcastHandler.handleIntent(intent);
                    return;
                } finally {
                    // This runs in finally, so the ResultSource gets its null result even when
                    // handleIntent throws; that exception still propagates to the caller
                    // afterwards.
                    resultSource.setResult(null);
                }
        }
    }
}
