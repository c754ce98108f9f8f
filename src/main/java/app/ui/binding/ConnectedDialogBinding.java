/*
 * Gives typed access to the views of the dialog_tv_connected layout. inflate builds the layout and
 * checks for each required child id in a fixed order. It returns a binding only when every child
 * is found, and otherwise throws a NullPointerException naming the first missing id. The root
 * ConstraintLayout is stored twice, as rootView and as rootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import androidx.viewbinding.ViewBindings;

public final class ConnectedDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LottieAnimationView imgConnected;

    @NonNull
    public final TextView tvNameConnected;

    @NonNull
    public final TextView tvTitle;

    public ConnectedDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout,
            @NonNull LottieAnimationView imgConnected, @NonNull TextView tvNameConnected, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.imgConnected = imgConnected;
        this.tvNameConnected = tvNameConnected;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ConnectedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller decides where the root goes,
        // such as into a dialog's content view.
        View root = inflater.inflate(R.layout.dialog_tv_connected, null, false);
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return, with id still
        // holding the id that was not found.
        missingId: {
            // The root is cast rather than looked up; a root of another type fails here with
            // ClassCastException, not with the missing-id error.
            ConstraintLayout rootLayout = (ConstraintLayout) root;

            id = R.id.imgConnected;
            LottieAnimationView imgConnected = (LottieAnimationView) ViewBindings.findChildViewById(root, id);
            if (imgConnected == null) {
                break missingId;
            }

            id = R.id.tvNameConnected;
            TextView tvNameConnected = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvNameConnected == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ConnectedDialogBinding((ConstraintLayout) root, rootLayout, imgConnected, tvNameConnected,
                    tvTitle);
        }
        // getResourceName turns the int id into its readable package:type/name form for the
        // message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
