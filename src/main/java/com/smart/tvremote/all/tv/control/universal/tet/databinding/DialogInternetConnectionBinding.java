/*
 * Binds the internet-connection dialog layout, already inflated with a LinearLayout root, to its
 * title TextView and its connect-now TextView.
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
 * Views of dialog_internet_connection (TvDialogs.showInternetDialog).
 */
public final class DialogInternetConnectionBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView connectNowBtn;

    public DialogInternetConnectionBinding(@NonNull LinearLayout rootView, TextView tvTitle, TextView connectNowBtn) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.connectNowBtn = connectNowBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInternetConnectionBinding bind(@NonNull View rootView) {
        // Both lookups run before any check, so a layout missing both views still reports only one
        // id.
        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
        TextView connectNowBtn = ViewBindings.findChildViewById(rootView, R.id.connectNowBtn);
        if (tvTitle != null && connectNowBtn != null) {
            // The binding is built only when both views are present, and the root cast requires a
            // LinearLayout.
            return new DialogInternetConnectionBinding((LinearLayout) rootView, tvTitle, connectNowBtn);
        }
        // tvTitle is checked first, so when it and connectNowBtn are both missing, the error names
        // tvTitle.
        int id = tvTitle == null ? R.id.tvTitle : connectNowBtn == null ? R.id.connectNowBtn : 0;
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
