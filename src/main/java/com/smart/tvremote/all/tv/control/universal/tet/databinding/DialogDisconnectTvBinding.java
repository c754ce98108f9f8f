/*
 * Inflates the disconnect dialog layout and binds its title, connected-device name, cancel and
 * disconnect TextViews. The order of the ids array is the constructor's argument order, and any
 * missing id fails the whole inflate.
 */
package com.smart.tvremote.all.tv.control.universal.tet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.tvremote.all.tv.control.universal.tet.R;

/**
 * Views of dialog_disconnect_tv (TvDialogs.showDisconnectDialog).
 */
public final class DialogDisconnectTvBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvNameConnected;
    @NonNull public final TextView tvCancel;
    @NonNull public final TextView tvDisconnect;

    public DialogDisconnectTvBinding(@NonNull LinearLayout rootView, TextView tvTitle, TextView tvNameConnected, TextView tvCancel, TextView tvDisconnect) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvNameConnected = tvNameConnected;
        this.tvCancel = tvCancel;
        this.tvDisconnect = tvDisconnect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDisconnectTvBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back unattached and its layout
        // params are not resolved against a parent, so the caller must place it in a window or
        // container.
        View rootView = inflater.inflate(R.layout.dialog_disconnect_tv, null, false);
        int[] ids = {R.id.tvTitle, R.id.tvNameConnected, R.id.tvCancel, R.id.tvDisconnect};
        TextView[] views = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The lookup stops at the first missing id and throws NullPointerException with that
            // id's resource name. The root must also be a LinearLayout for the final cast.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new DialogDisconnectTvBinding((LinearLayout) rootView, views[0], views[1], views[2], views[3]);
    }
}
