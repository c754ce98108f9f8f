/*
 * Wraps the brand-list title row. inflate builds the row from its layout, checks that titleView
 * exists, and returns a binding whose getRoot hands back the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.tvremote.all.tv.control.universal.tet.R;

public final class ConstraintTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView titleView;

    public ConstraintTextBinding(ConstraintLayout rootView, TextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates item_brand_title, the section-title row of the brand list.
     */
    public static ConstraintTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Giving parent with attachToRoot false lets the inflater build layout params from parent
        // without attaching the row. Attachment happens on the next line only when asked, and then
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_brand_title, parent, false);
        if (attachToParent) parent.addView(root);
        TextView titleView = ViewBindings.findChildViewById(root, R.id.titleView);
        if (titleView == null) {
            // A missing titleView fails at once, and the message carries that id's resource name.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.titleView));
        }
        return new ConstraintTextBinding((ConstraintLayout) root, titleView);
    }
}
