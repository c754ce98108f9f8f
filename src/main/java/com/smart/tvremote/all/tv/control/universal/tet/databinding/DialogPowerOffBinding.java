/*
 * Binds the power-off dialog layout, already inflated with a LinearLayout root, to its
 * connected-device name, cancel and power-off TextViews.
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
 * Views of dialog_power_off (TvDialogs.showPowerOffDialog).
 */
public final class DialogPowerOffBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final TextView tvNameConnected;
    @NonNull public final TextView tvCancel;
    @NonNull public final TextView tvPowerOff;

    public DialogPowerOffBinding(@NonNull LinearLayout rootView, TextView tvNameConnected, TextView tvCancel, TextView tvPowerOff) {
        this.rootView = rootView;
        this.tvNameConnected = tvNameConnected;
        this.tvCancel = tvCancel;
        this.tvPowerOff = tvPowerOff;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPowerOffBinding bind(@NonNull View rootView) {
        // The array order is the constructor's argument order: index 0 is the device name, 1 is
        // cancel and 2 is power off. Reordering one without the other swaps the fields.
        int[] ids = {R.id.tvNameConnected, R.id.tvCancel, R.id.tvPowerOff};
        TextView[] views = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The loop stops at the first missing view, so the NullPointerException names only
            // that id.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The root cast requires a LinearLayout.
        return new DialogPowerOffBinding((LinearLayout) rootView, views[0], views[1], views[2]);
    }
}
