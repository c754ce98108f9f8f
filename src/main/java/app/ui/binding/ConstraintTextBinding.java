package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout root and its title TextView, and exposes the root as the view to
 * attach.
 */
public final class ConstraintTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView titleView;

    public ConstraintTextBinding(ConstraintLayout rootView, TextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    /**
     * Returns the ConstraintLayout passed to the constructor, so callers attach the whole layout
     * and not only the title.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
