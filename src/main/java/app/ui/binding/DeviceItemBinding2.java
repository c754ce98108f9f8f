/*
 * Inflates item_saved_device and looks up its eleven child views by id once, storing each in a
 * final field so callers never search again. The only way to build one is inflate: it inflates
 * without attaching, adds the root to the parent if asked, then runs the private constructor. The
 * constructor calls find for each id in turn and stops with an exception at the first id the
 * layout lacks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.tvremote.all.tv.control.universal.tet.R;

/**
 * One saved TV in Recent (item_saved_device): the grid cell clGrid and the list card cvList, of
 * which DeviceListAdapter shows one.
 */
public final class DeviceItemBinding2 implements ViewBinding {
    public final FrameLayout rootView;
    public final ConstraintLayout clGrid;
    public final ImageView ivDevice;
    public final ImageView ivWifi;
    public final ImageView ivMenu;
    public final TextView tvName;
    public final CardView cvList;
    public final ConstraintLayout clList;
    public final ImageView ivDeviceList;
    public final ImageView ivWifiList;
    public final ImageView ivMenuList;
    public final TextView tvNameList;

    private DeviceItemBinding2(View root) {
        // The cast assumes the layout's top element is a FrameLayout. Any other root type throws
        // ClassCastException here, before any child lookup runs.
        rootView = (FrameLayout) root;
        clGrid = find(root, R.id.clGrid);
        ivDevice = find(root, R.id.ivDevice);
        ivWifi = find(root, R.id.ivWifi);
        ivMenu = find(root, R.id.ivMenu);
        tvName = find(root, R.id.tvName);
        cvList = find(root, R.id.cvList);
        clList = find(root, R.id.clList);
        ivDeviceList = find(root, R.id.ivDeviceList);
        ivWifiList = find(root, R.id.ivWifiList);
        ivMenuList = find(root, R.id.ivMenuList);
        tvNameList = find(root, R.id.tvNameList);
    }

    /**
     * The return type is inferred from the field being assigned and cast unchecked. So a view of
     * the wrong class fails with ClassCastException in the constructor, not in this method.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName turns the int id into its full resource name, so the message names
            // the exact view that was missing.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DeviceItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the root by hand keeps inflation and attachment as two separate
        // steps, while a non-null parent still supplies layout params. If attachToParent is true
        // and parent is null, the call fails at addView.
        View root = inflater.inflate(R.layout.item_saved_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DeviceItemBinding2(root);
    }
}
