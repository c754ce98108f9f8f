/*
 * Click listener whose action is chosen by an int mode, with two untyped fields cast differently
 * in each mode. Mode 0 treats target as a Dialog and argument as a callback, and it dismisses and
 * calls back only if the dialog is showing. Mode 1 runs the callback first and then dismisses. Any
 * other mode treats the fields as a search binding and its activity, and it clears the search.
 */
package app.brands;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.BrandsActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.BrandsBinding;

public final class MultiModeClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * The expected type depends on mode: Dialog for 0 and 1, BrandsBinding otherwise. A mismatch
     * fails with ClassCastException when the view is clicked.
     */
    public final Object target;
    public final Object argument;

    public MultiModeClickListener(Object target, int mode, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Dialog dialog = (Dialog) this.target;
                Function0<?> cancelCallback = (Function0<?>) this.argument;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(cancelCallback, "$cancelCallback");
                // If the dialog is already gone, neither the dismiss nor the callback happens, so
                // a second click does nothing.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    cancelCallback.invoke();
                }
                break;
            case 1:
                Function0<?> remoteNotWork = (Function0<?>) this.argument;
                Dialog dialog2 = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(remoteNotWork, "$remoteNotWork");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                remoteNotWork.invoke();
                // The callback always runs before the guarded dismiss, and any exception from
                // isShowing or dismiss is swallowed.
                try {
                    if (dialog2.isShowing()) {
                        dialog2.dismiss();
                        break;
                    }
                } catch (Exception unused) {
                }
                break;
            default:
                BrandsBinding this_with = (BrandsBinding) this.target;
                BrandsActivity this$0 = (BrandsActivity) this.argument;
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                EditText etSearch = this_with.editTextTextSearch;
                // Non-empty text is only emptied. clearSearch on the activity runs only when the
                // field was already empty, so it takes two clicks to do both.
                if (etSearch.getText().length() > 0) {
                    etSearch.setText("");
                    break;
                }
                this$0.clearSearch();
                break;
        }
    }

    /**
     * Shortcut for mode 1, with the arguments given in callback, dialog order.
     */
    public MultiModeClickListener(Function0<?> remoteNotWork, Dialog dialog) {
        this.mode = 1;
        this.argument = remoteNotWork;
        this.target = dialog;
    }
}
