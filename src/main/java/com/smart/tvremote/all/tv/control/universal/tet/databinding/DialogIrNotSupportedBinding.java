/*
 * Binds the IR-not-supported dialog layout, already inflated with a LinearLayout root, to its
 * description, go-to-smart and OK TextViews.
 */
package com.smart.tvremote.all.tv.control.universal.tet.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.tvremote.all.tv.control.universal.tet.R;

/**
 * Views of dialog_ir_not_supported (TvDialogs.showIrNotSupportedDialog).
 */
public final class DialogIrNotSupportedBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final TextView tvIrdes;
    @NonNull public final TextView tvGoToSmart;
    @NonNull public final TextView tvOk;

    public DialogIrNotSupportedBinding(@NonNull LinearLayout rootView, TextView tvIrdes, TextView tvGoToSmart, TextView tvOk) {
        this.rootView = rootView;
        this.tvIrdes = tvIrdes;
        this.tvGoToSmart = tvGoToSmart;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIrNotSupportedBinding bind(@NonNull View rootView) {
        // All three lookups happen before the null check, and the constructor runs only when every
        // view was found.
        TextView tvIrdes = ViewBindings.findChildViewById(rootView, R.id.tvIrdes);
        TextView tvGoToSmart = ViewBindings.findChildViewById(rootView, R.id.tvGoToSmart);
        TextView tvOk = ViewBindings.findChildViewById(rootView, R.id.tvOk);
        if (tvIrdes != null && tvGoToSmart != null && tvOk != null) {
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new DialogIrNotSupportedBinding((LinearLayout) rootView, tvIrdes, tvGoToSmart, tvOk);
        }
        // The error names the first missing view in the order tvIrdes, tvGoToSmart, tvOk. For
        // example, with tvGoToSmart and tvOk both absent, it reports tvGoToSmart.
        int id = tvIrdes == null ? R.id.tvIrdes : tvGoToSmart == null ? R.id.tvGoToSmart : tvOk == null ? R.id.tvOk : 0;
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
