package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A single class covers two root types. kind selects the cast that getRoot applies to container,
 * and the field view is stored but not used by getRoot.
 */
public final class SwitchableViewBinding implements ViewBinding {
    public final int kind;
    public final ViewGroup container;
    public final View view;

    /**
     * The parameter order is kind, view, container. The fields are declared in a different order,
     * so callers should go by the parameter names.
     */
    public SwitchableViewBinding(int kind, View view, ViewGroup container) {
        this.kind = kind;
        this.container = container;
        this.view = view;
    }

    @Override
    public View getRoot() {
        // Kind 0 wraps a CardView root; every other kind wraps a ConstraintLayout.
        switch (this.kind) {
            // A container that does not match its kind's expected type throws ClassCastException
            // here, when getRoot is called rather than at construction.
            case 0:
                return (CardView) this.container;
            default:
                return (ConstraintLayout) this.container;
        }
    }
}
