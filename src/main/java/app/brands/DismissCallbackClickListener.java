/*
 * Click listener that dismisses a dialog and then runs an optional callback.
 */
package app.brands;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissCallbackClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Function0<Unit> callback;

    public DismissCallbackClickListener(Dialog dialog, Function0<Unit> dialogCallback) {
        this.dialog = dialog;
        this.callback = dialogCallback;
    }

    @Override
    public final void onClick(View view) {
        Dialog builder = this.dialog;

        // The dialog must be non-null or this throws; the callback may be null and is then skipped
        // by the check below.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$builder");
        Function0<Unit> disconnected = this.callback;

        builder.dismiss();
        if (disconnected != null) {
            disconnected.invoke();
        }
    }
}
