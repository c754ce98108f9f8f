/*
 * Gives typed access to the views of the dialog_pairing layout. inflate builds the layout without
 * a parent and looks up clCode, etCode, ivClear, tvCancel, tvPair and tvTitle in that order. It
 * returns a binding only if all six exist; otherwise the first missing one is named in a thrown
 * NullPointerException. The root ConstraintLayout fills both rootView and rootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import androidx.viewbinding.ViewBindings;

public final class PairingDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCode;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvPair;

    @NonNull
    public final TextView tvTitle;

    public PairingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCode,
            @NonNull EditText etCode, @NonNull ImageView ivClear, @NonNull ConstraintLayout rootLayout,
            @NonNull TextView tvCancel, @NonNull TextView tvPair, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clCode = clCode;
        this.etCode = etCode;
        this.ivClear = ivClear;
        this.rootLayout = rootLayout;
        this.tvCancel = tvCancel;
        this.tvPair = tvPair;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PairingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller places the root itself, for instance as a
        // dialog's content.
        View root = inflater.inflate(R.layout.dialog_pairing, null, false);
        int id;
        // A failed lookup breaks out of this block past the return; id then still names that
        // lookup, which the message uses.
        missingId: {
            id = R.id.clCode;
            ConstraintLayout clCode = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (clCode == null) {
                break missingId;
            }

            id = R.id.etCode;
            EditText etCode = (EditText) ViewBindings.findChildViewById(root, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.ivClear;
            ImageView ivClear = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivClear == null) {
                break missingId;
            }

            // Cast rather than looked up, and sets no id; a root of another type throws
            // ClassCastException here, and a later missing view still reports its own id.
            ConstraintLayout rootLayout = (ConstraintLayout) root;

            id = R.id.tvCancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvPair;
            TextView tvPair = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvPair == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView and rootLayout receive the same object. tvCancel, tvPair and tvTitle are
            // all TextViews, so their order here decides which field gets which.
            return new PairingDialogBinding((ConstraintLayout) root, clCode, etCode, ivClear, rootLayout, tvCancel,
                    tvPair, tvTitle);
        }
        // Converts the int id to its resource name for a readable message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
