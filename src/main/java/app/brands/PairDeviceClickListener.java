/*
 * Click listener that confirms a pairing dialog: it dismisses the dialog and passes the code typed
 * into etCode to a one-argument callback. The callback runs only if the dialog was still showing.
 * Any exception inside the try, including one thrown by the callback, is logged as an analytics
 * event named after its message rather than propagated.
 */
package app.brands;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.PairingDialogBinding;

public final class PairDeviceClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Function1 pairCallback;
    public final PairingDialogBinding binding;
    public final Activity context;

    public PairDeviceClickListener(Dialog dialog, Function1 deviceCallback, PairingDialogBinding pairingDialogBinding, Activity contextActivity) {
        this.dialog = dialog;
        this.pairCallback = deviceCallback;
        this.binding = pairingDialogBinding;
        this.context = contextActivity;
    }

    @Override
    public final void onClick(View view) {

        Dialog dialog = this.dialog;

        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Function1 deviceCallback = this.pairCallback;
        Intrinsics.checkNotNullParameter(deviceCallback, "$pairCallback");
        PairingDialogBinding this_apply = this.binding;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Activity mContext = this.context;
        Intrinsics.checkNotNullParameter(mContext, "$mContext");
        try {
            // A dialog that was already dismissed is not handled again, so repeated clicks do not
            // repeat the callback.
            if (dialog.isShowing()) {
                dialog.dismiss();
                deviceCallback.invoke(this_apply.etCode.getText().toString());
            }
        } catch (Exception e) {
            DialogUtils.logAnalyticsEvent(mContext, "DefaultDevice_PairingDialog_Exception_" + e.getMessage());
        }
    }
}
