/*
 * Gives typed access to the views of the dialog_rename layout. inflate builds it without a parent
 * and checks clRename, etName, imgRename, ivClear, tvCancel, tvRename and tvTitle in that order.
 * It returns a binding only when every one exists, and otherwise throws a NullPointerException
 * naming the first missing id. The root ConstraintLayout serves as both rootView and rootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import androidx.viewbinding.ViewBindings;

public final class RenameDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRename;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvRename;

    @NonNull
    public final TextView tvTitle;

    public RenameDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRename,
            @NonNull EditText etName, @NonNull ImageView ivClear, @NonNull ConstraintLayout rootLayout,
            @NonNull TextView tvCancel, @NonNull TextView tvRename, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clRename = clRename;
        this.etName = etName;
        this.ivClear = ivClear;
        this.rootLayout = rootLayout;
        this.tvCancel = tvCancel;
        this.tvRename = tvRename;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller decides where the root goes.
        View root = inflater.inflate(R.layout.dialog_rename, null, false);
        int id;
        // A failed lookup breaks out of this block and skips the return; id keeps the id of that
        // lookup for the message.
        missingId: {
            id = R.id.clRename;
            ConstraintLayout clRename = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (clRename == null) {
                break missingId;
            }

            id = R.id.etName;
            EditText etName = (EditText) ViewBindings.findChildViewById(root, id);
            if (etName == null) {
                break missingId;
            }

            // Must be present in the layout, but is not kept in the binding.
            id = R.id.imgRename;
            LottieAnimationView imgRename = (LottieAnimationView) ViewBindings.findChildViewById(root, id);
            if (imgRename == null) {
                break missingId;
            }

            id = R.id.ivClear;
            ImageView ivClear = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivClear == null) {
                break missingId;
            }

            // The root is cast, not looked up, and does not change id; a root of another type
            // throws ClassCastException here.
            ConstraintLayout rootLayout = (ConstraintLayout) root;

            id = R.id.tvCancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvRename;
            TextView tvRename = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvRename == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView and rootLayout get the same object. tvCancel, tvRename and tvTitle are all
            // TextViews, so their positions here decide which field each lands in.
            return new RenameDialogBinding((ConstraintLayout) root, clRename, etName, ivClear, rootLayout, tvCancel,
                    tvRename, tvTitle);
        }
        // Turns the int id into its resource name so the error says which view was missing.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
