/*
 * Holds the root and sixteen views of the device picker dialog in final fields, set once from
 * constructor arguments and never reassigned. Nothing is looked up here. The builder's argument
 * order alone decides which view lands in which field, and many parameters share a type such as
 * ConstraintLayout or TextView, so two swapped arguments still compile.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of dialog_devices, the device picker of every remote; ScreenInjector looks them
 * up and passes them in this order. ivRefresh is the view with id clRefresh, ivClose the one with
 * id ivCross, and devicesDialogLayout the root itself.
 */
public final class DevicesBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ConstraintLayout clGuide;
    @NonNull public final ConstraintLayout clNoInternet;
    /**
     * Declared as an ImageView, so the view passed must be one whatever its layout id.
     */
    @NonNull public final ImageView ivRefresh;
    @NonNull public final ConstraintLayout cldevices;
    @NonNull public final ConstraintLayout connectNowBtn;
    /**
     * Per the class comment this is the same object as rootView, so a change made through either
     * reference shows on both.
     */
    @NonNull public final ConstraintLayout devicesDialogLayout;
    @NonNull public final ImageView ivClose;
    @NonNull public final RecyclerView rvDevices;
    @NonNull public final TextView tvStep1;
    @NonNull public final TextView tvStep1Desc;
    @NonNull public final TextView tvStep2;
    @NonNull public final TextView tvStep2Desc;
    @NonNull public final TextView tvStep3;
    @NonNull public final TextView tvStep3Desc;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvWifTxt;

    /**
     * A plain field copy in parameter order. The root is passed twice, as rootView and as
     * devicesDialogLayout.
     */
    public DevicesBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clGuide,
            @NonNull ConstraintLayout clNoInternet, @NonNull ImageView ivRefresh, @NonNull ConstraintLayout cldevices,
            @NonNull ConstraintLayout connectNowBtn, @NonNull ConstraintLayout devicesDialogLayout,
            @NonNull ImageView ivClose, @NonNull RecyclerView rvDevices, @NonNull TextView tvStep1,
            @NonNull TextView tvStep1Desc, @NonNull TextView tvStep2, @NonNull TextView tvStep2Desc,
            @NonNull TextView tvStep3, @NonNull TextView tvStep3Desc, @NonNull TextView tvTitle,
            @NonNull TextView tvWifTxt) {
        this.rootView = rootView;
        this.clGuide = clGuide;
        this.clNoInternet = clNoInternet;
        this.ivRefresh = ivRefresh;
        this.cldevices = cldevices;
        this.connectNowBtn = connectNowBtn;
        this.devicesDialogLayout = devicesDialogLayout;
        this.ivClose = ivClose;
        this.rvDevices = rvDevices;
        this.tvStep1 = tvStep1;
        this.tvStep1Desc = tvStep1Desc;
        this.tvStep2 = tvStep2;
        this.tvStep2Desc = tvStep2Desc;
        this.tvStep3 = tvStep3;
        this.tvStep3Desc = tvStep3Desc;
        this.tvTitle = tvTitle;
        this.tvWifTxt = tvWifTxt;
    }

    /**
     * Returns ConstraintLayout rather than View, which the interface allows, so callers get the
     * layout type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
