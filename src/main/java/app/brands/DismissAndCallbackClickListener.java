/*
 * Click listener that dismisses a dialog and runs a callback, in an order fixed by the constructor
 * that built it. The two constructors take the same types in swapped order and record mode 0 or 1,
 * and onClick reads that mode to pick the sequence.
 */
package app.brands;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DismissAndCallbackClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Function0<Unit> callback;
    /**
     * Set only by the constructors: 0 means dismiss and then call back, 1 means call back and then
     * dismiss.
     */
    public final int mode;

    public DismissAndCallbackClickListener(Dialog dialog, Function0<Unit> callback) {
        this.mode = 0;
        this.dialog = dialog;
        this.callback = callback;
    }

    public DismissAndCallbackClickListener(Function0<Unit> callback, Dialog dialog) {
        this.mode = 1;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Dialog this_apply = dialog;
                Function0<Unit> disconnected = callback;
                // Both checks throw before any side effect if the dialog or the callback is null.
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(disconnected, "$disconnected");
                this_apply.dismiss();
                disconnected.invoke();
                break;
            default:
                Function0<Unit> powerof = callback;
                Dialog this_apply$0 = dialog;
                Intrinsics.checkNotNullParameter(powerof, "$powerof");
                Intrinsics.checkNotNullParameter(this_apply$0, "$this_apply");
                // The callback runs while the dialog is still showing, and the dismissal follows
                // it.
                powerof.invoke();
                this_apply$0.dismiss();
                break;
        }
    }
}
