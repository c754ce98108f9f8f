/*
 * Holds the root and seven views of the Fire TV device dialog in final fields, set once from
 * constructor arguments. Each field is named for the role it plays rather than for its layout id.
 * Nothing is looked up or checked here, so the builder's argument order alone maps each layout
 * view onto a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_fire_devices, built by ScreenInjector (kind 3), under FireTvDialogFragment's names:
 * btnHavingTroubles = backButton, clRefresh = refreshButton, ivCross = closeButton, rvDevices = devicesRecycler.
 */
public final class FireDevicesDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton backButton;
    public final ConstraintLayout clGuide;
    public final ConstraintLayout clNoInternet;
    /**
     * Typed as an ImageView even though, per the class comment, its layout id is clRefresh.
     */
    public final ImageView refreshButton;
    public final ConstraintLayout cldevices;
    public final ImageView closeButton;
    public final RecyclerView devicesRecycler;

    /**
     * Parameters follow the field order exactly. The three ConstraintLayout parameters after
     * backButton can be swapped without any compile error.
     */
    public FireDevicesDialogBinding(ConstraintLayout rootView, AppCompatButton backButton, ConstraintLayout clGuide, ConstraintLayout clNoInternet, ImageView refreshButton, ConstraintLayout cldevices, ImageView closeButton, RecyclerView devicesRecycler) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.clGuide = clGuide;
        this.clNoInternet = clNoInternet;
        this.refreshButton = refreshButton;
        this.cldevices = cldevices;
        this.closeButton = closeButton;
        this.devicesRecycler = devicesRecycler;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
