/*
 * Any kind other than 0 reports a failure: the Throwable stored as extra is passed, together with
 * the owner of a CompletionAdapter, to an ErrorListener's onFailure. Kind 0 takes a SearchScreen,
 * a SQL string and an argument list and checks each one for null.
 */
package app.tasks;

import java.util.List;

import calls.CallAdapterFactory.ExecutorCall.CompletionAdapter;
import calls.ErrorListener;
import kotlin.jvm.internal.Intrinsics;

public final class SqlTaskRunnable implements Runnable {
    public final Object argument;
    public final Object extra;
    public final int kind;
    public final Object target;

    public SqlTaskRunnable(int kind, Object target, Object argument, Object extra) {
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
                String str = (String) argument;
                List list = (List) extra;
                Intrinsics.checkNotNullParameter(searchScreen, "this$0");
                Intrinsics.checkNotNullParameter(str, "$sql");
                Intrinsics.checkNotNullParameter(list, "$inputArguments");
                throw null;
            default:
                CompletionAdapter completionAdapter = (CompletionAdapter) target;
                ErrorListener errorListener = (ErrorListener) argument;
                Throwable th = (Throwable) extra;
                // The listener receives the adapter's owner, not the adapter itself, along with
                // the same Throwable instance that was captured at construction.
                errorListener.onFailure(completionAdapter.owner, th);
                return;
        }
    }
}
