/*
 * Binds one row view of a RecyclerView list. inflate builds item_device against the list and looks
 * up each required child by id in a fixed order. It returns a binding holding the found views, or
 * throws a NullPointerException naming the first id not found. Field names differ from the layout
 * ids: connectingAnimation becomes connectingBar, ivTV becomes ivDeviceIcon, tvConnected becomes
 * tvConnectedStatus and tvName becomes tvDeviceName.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import androidx.viewbinding.ViewBindings;

public final class DeviceItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView btnConnect;

    @NonNull
    public final ProgressBar connectingBar;

    /**
     * Same object as rootView; both are taken from the inflated root.
     */
    @NonNull
    public final CardView cardRoot;

    @NonNull
    public final ImageView ivDeviceIcon;

    @NonNull
    public final TextView tvConnectedStatus;

    @NonNull
    public final TextView tvDeviceName;

    public DeviceItemBinding(@NonNull CardView rootView, @NonNull TextView btnConnect,
            @NonNull ProgressBar connectingBar, @NonNull CardView cardRoot, @NonNull ImageView ivDeviceIcon,
            @NonNull TextView tvConnectedStatus, @NonNull TextView tvDeviceName) {
        this.rootView = rootView;
        this.btnConnect = btnConnect;
        this.connectingBar = connectingBar;
        this.cardRoot = cardRoot;
        this.ivDeviceIcon = ivDeviceIcon;
        this.tvConnectedStatus = tvConnectedStatus;
        this.tvDeviceName = tvDeviceName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull RecyclerView parent) {
        // Passing the RecyclerView lets the root get layout params from it. Passing false leaves
        // attaching to the RecyclerView, which adds item views itself.
        View root = inflater.inflate(R.layout.item_device, parent, false);
        int id;
        // Any break jumps to the throw below; id is reassigned before each lookup, so the message
        // names the view that failed.
        missingId: {
            id = R.id.btnConnect;
            TextView btnConnect = (TextView) ViewBindings.findChildViewById(root, id);
            if (btnConnect == null) {
                break missingId;
            }

            // Must be present in the layout, but is not kept in the binding.
            id = R.id.clEnd;
            ConstraintLayout clEnd = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (clEnd == null) {
                break missingId;
            }

            id = R.id.connectingAnimation;
            ProgressBar connectingAnimation = (ProgressBar) ViewBindings.findChildViewById(root, id);
            if (connectingAnimation == null) {
                break missingId;
            }

            // The root is cast, not looked up, and sets no id, so a root that is not a CardView
            // fails here with ClassCastException instead.
            CardView cardRoot = (CardView) root;

            id = R.id.ivTV;
            ImageView ivTV = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivTV == null) {
                break missingId;
            }

            id = R.id.tvConnected;
            TextView tvConnected = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvConnected == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvName == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, which puts the progress bar before the
            // card and the icon before both texts. The two TextViews could be swapped here without
            // a compile error.
            return new DeviceItemBinding((CardView) root, btnConnect, connectingAnimation, cardRoot, ivTV,
                    tvConnected, tvName);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
