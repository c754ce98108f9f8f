package app.brands;

import android.app.Dialog;
import android.view.View;

import app.callbacks.ActivityCallback;
import app.devices.DialogCallback;

/**
 * Dismisses the dialog, then runs an optional callback.
 */
public final class DismissCallbackClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final ActivityCallback callback;

    public DismissCallbackClickListener(Dialog dialog, DialogCallback dialogCallback) {
        this.dialog = dialog;
        this.callback = dialogCallback;
    }

    @Override
    public final void onClick(View view) {
        Dialog builder = this.dialog;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$builder");
        ActivityCallback disconnected = this.callback;

        builder.dismiss();
        // The callback may be null; the dialog is dismissed regardless.
        if (disconnected != null) {
            disconnected.invoke();
        }
    }
}
