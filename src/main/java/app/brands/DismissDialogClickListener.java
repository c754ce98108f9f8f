/*
 * Click listener that dismisses its dialog when clicked; the mode given to the constructor picks a
 * switch branch, and each branch checks the same dialog for null and dismisses it.
 */
package app.brands;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;
    /**
     * Any value other than 0 takes the default branch.
     */
    public final int mode;

    public DismissDialogClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Dialog this_apply = dialog;
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                this_apply.dismiss();
                break;
            default:
                Dialog this_apply$0 = dialog;
                Intrinsics.checkNotNullParameter(this_apply$0, "$this_apply");
                this_apply$0.dismiss();
                break;
        }
    }
}
