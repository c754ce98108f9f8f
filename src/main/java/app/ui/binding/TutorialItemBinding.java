/*
 * Inflates one tutorial page and binds its image, title and description by id, attaching the page
 * to the parent only when the caller asks. Lookups run in a fixed order, and the first one that
 * returns null ends the block, so no binding is returned with a missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.smart.tvremote.all.tv.control.universal.tet.R;

/**
 * One tutorial page (item_tutorial): image, title and description.
 */
public final class TutorialItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivTutorials;
    public final TextView tvTitle;
    public final TextView tvDec;

    public TutorialItemBinding(ConstraintLayout rootView, ImageView ivTutorials, TextView tvTitle, TextView tvDec) {
        this.rootView = rootView;
        this.ivTutorials = ivTutorials;
        this.tvTitle = tvTitle;
        this.tvDec = tvDec;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static TutorialItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the page the parent's layout params without adding it; a
        // null parent is allowed here, but then attachToParent must be false or the addView call
        // throws.
        View root = inflater.inflate(R.layout.item_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = R.id.ivTutorials;
            ImageView ivTutorials = ViewBindings.findChildViewById(root, id);
            if (ivTutorials == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvDec;
            TextView tvDec = ViewBindings.findChildViewById(root, id);
            if (tvDec == null) {
                break missingId;
            }
            return new TutorialItemBinding((ConstraintLayout) root, ivTutorials, tvTitle, tvDec);
        }
        // Reached only through a break; the message names the resource of the id that failed, e.g.
        // R.id.tvTitle when the image was found but the title was not.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
