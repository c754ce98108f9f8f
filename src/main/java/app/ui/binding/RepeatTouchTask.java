/*
 * Binds one row of the brand list: inflate builds the row, attaches it to the parent if asked,
 * then looks up five children by id in a fixed order and casts each to the constructor's type. A
 * missing child stops the loop with a NullPointerException naming that id, so a binding is
 * returned only when all five are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.tvremote.all.tv.control.universal.tet.R;

/**
 * Row of the brand list (item_brand): a letter heading and a brand name, one of them shown.
 */
public final class RepeatTouchTask implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ConstraintLayout background;
    @NonNull public final ConstraintLayout bottomLayout;
    @NonNull public final TextView brandName;
    @NonNull public final ConstraintLayout headingLayout;
    @NonNull public final TextView headingName;

    public RepeatTouchTask(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout background,
            @NonNull ConstraintLayout bottomLayout, @NonNull TextView brandName,
            @NonNull ConstraintLayout headingLayout, @NonNull TextView headingName) {
        this.rootView = rootView;
        this.background = background;
        this.bottomLayout = bottomLayout;
        this.brandName = brandName;
        this.headingLayout = headingLayout;
        this.headingName = headingName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RepeatTouchTask inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the row the parent's layout params without adding it;
        // the next line does the attach when it is requested.
        View root = inflater.inflate(R.layout.item_brand, parent, false);
        // parent must be non-null whenever attachToParent is true, or this call throws a
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        // Order matters: the constructor call below reads views[0] to views[4] by position, so
        // reordering these ids without reordering the casts binds the wrong views or throws
        // ClassCastException.
        int[] ids = {R.id.background, R.id.bottomLayout, R.id.brandName, R.id.headingLayout, R.id.headingName};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new RepeatTouchTask((ConstraintLayout) root, (ConstraintLayout) views[0], (ConstraintLayout) views[1],
                (TextView) views[2], (ConstraintLayout) views[3], (TextView) views[4]);
    }
}
