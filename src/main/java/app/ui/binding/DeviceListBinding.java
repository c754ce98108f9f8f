/*
 * Holds typed references to the views of the device-list screen and returns the outer
 * ConstraintLayout as its root. It has no factory of its own, so whoever constructs it must
 * already have found each view, all non-null, in one inflated hierarchy.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

public final class DeviceListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutBottomBar;

    @NonNull
    public final ConstraintLayout layoutEmpty;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout layoutActions;

    @NonNull
    public final MaterialCardView cardDevices;

    /**
     * The list's RecyclerView; DeviceItemBinding.inflate takes a RecyclerView parent, so rows for
     * a list like this one can be built with it.
     */
    @NonNull
    public final RecyclerView rvDevices;

    @NonNull
    public final RelativeLayout layoutEmptyState;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order differs from field order: layoutActions comes second and layoutBottomBar
     * after ivAdd. Three ConstraintLayouts and two ImageViews share types, so passing two of them
     * in swapped order compiles and binds the wrong view.
     */
    public DeviceListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutActions,
            @NonNull ConstraintLayout layoutEmpty, @NonNull MaterialCardView cardDevices,
            @NonNull EditText etSearch, @NonNull ImageView ivSearch, @NonNull ImageView ivAdd,
            @NonNull ConstraintLayout layoutBottomBar, @NonNull RecyclerView rvDevices,
            @NonNull RelativeLayout layoutEmptyState, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.layoutActions = layoutActions;
        this.layoutEmpty = layoutEmpty;
        this.cardDevices = cardDevices;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.ivAdd = ivAdd;
        this.layoutBottomBar = layoutBottomBar;
        this.rvDevices = rvDevices;
        this.layoutEmptyState = layoutEmptyState;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
