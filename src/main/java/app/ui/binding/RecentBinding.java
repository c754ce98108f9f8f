/*
 * Holds the views of a screen with a toolbar card, back and premium icons, a layout toggle, a
 * RecyclerView and an empty-state layout, all supplied by the caller. It performs no lookups, so
 * each view is stored exactly as passed and getRoot returns the first argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The Recent screen (activity_recent), built by ActivityInjector case 15: ivLayoutToggle is the
 * list/grid toggle (id ivToggleList), rvRecent the saved TVs (id rvDevices), noTv the empty state.
 */
public final class RecentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView cvToolbar;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivPremium;
    public final AppCompatImageView ivLayoutToggle;
    public final ConstraintLayout noTv;
    public final ConstraintLayout container;
    public final RecyclerView rvRecent;
    public final TextView tvAddRemote;
    public final TextView tvTitle;

    /**
     * Argument order is the only link between views and fields, so swapping two ConstraintLayout
     * arguments such as noTv and container still compiles and silently binds the wrong view.
     */
    public RecentBinding(ConstraintLayout rootView, CardView cvToolbar, AppCompatImageView ivBack,
            AppCompatImageView ivPremium, AppCompatImageView ivLayoutToggle, ConstraintLayout noTv,
            ConstraintLayout container, RecyclerView rvRecent, TextView tvAddRemote, TextView tvTitle) {
        this.rootView = rootView;
        this.cvToolbar = cvToolbar;
        this.ivBack = ivBack;
        this.ivPremium = ivPremium;
        this.ivLayoutToggle = ivLayoutToggle;
        this.noTv = noTv;
        this.container = container;
        this.rvRecent = rvRecent;
        this.tvAddRemote = tvAddRemote;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
