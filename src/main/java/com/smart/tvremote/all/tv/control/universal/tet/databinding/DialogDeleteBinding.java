/*
 * Binds an already inflated dialog layout with a LinearLayout root to its title, description,
 * cancel and delete TextViews. bind looks the four views up by id in array order and passes them
 * to the constructor in that same order, so the ids array and the constructor arguments must stay
 * aligned.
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
 * Views of dialog_delete (TvDialogs.showDeleteDialog).
 */
public final class DialogDeleteBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvDescription;
    @NonNull public final TextView tvCancel;
    @NonNull public final TextView tvDelete;

    public DialogDeleteBinding(@NonNull LinearLayout rootView, TextView tvTitle, TextView tvDescription, TextView tvCancel, TextView tvDelete) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteBinding bind(@NonNull View rootView) {
        // The first id that is not found stops the loop with a NullPointerException naming that
        // id's resource. A root that is not a LinearLayout fails the cast below instead.
        int[] ids = {R.id.tvTitle, R.id.tvDescription, R.id.tvCancel, R.id.tvDelete};
        TextView[] views = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new DialogDeleteBinding((LinearLayout) rootView, views[0], views[1], views[2], views[3]);
    }
}
