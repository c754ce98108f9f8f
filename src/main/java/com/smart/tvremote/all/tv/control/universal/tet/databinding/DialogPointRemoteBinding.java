/*
 * Binds the point-the-remote dialog layout, already inflated with a LinearLayout root, to its
 * description and OK TextViews. It fails when either id is missing.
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
 * Views of dialog_point_remote (TvDialogs.showPointRemoteDialog).
 */
public final class DialogPointRemoteBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final TextView tvIrdes;
    @NonNull public final TextView tvOk;

    public DialogPointRemoteBinding(@NonNull LinearLayout rootView, TextView tvIrdes, TextView tvOk) {
        this.rootView = rootView;
        this.tvIrdes = tvIrdes;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPointRemoteBinding bind(@NonNull View rootView) {
        // Both ids are looked up before checking, and the binding is built only when both views
        // exist.
        TextView tvIrdes = ViewBindings.findChildViewById(rootView, R.id.tvIrdes);
        TextView tvOk = ViewBindings.findChildViewById(rootView, R.id.tvOk);
        if (tvIrdes != null && tvOk != null) {
            // Casting the root assumes the layout's top view is a LinearLayout.
            return new DialogPointRemoteBinding((LinearLayout) rootView, tvIrdes, tvOk);
        }
        // tvIrdes is checked first, so when both are missing the NullPointerException names
        // tvIrdes.
        int id = tvIrdes == null ? R.id.tvIrdes : tvOk == null ? R.id.tvOk : 0;
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
