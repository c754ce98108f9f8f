package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.smart.tvremote.all.tv.control.universal.tet.R;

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

    /**
     * Kind 0: the Roku channel card (item_roku_channel), a CardView holding the channel icon.
     */
    public static SwitchableViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_roku_channel, parent, attachToParent);
        return new SwitchableViewBinding(0, root.findViewById(R.id.ivChannel), (CardView) root);
    }

    /**
     * Kind 1: a native-ad page of the themes pager (item_theme_ad), a ConstraintLayout holding the
     * ad frame.
     */
    public static SwitchableViewBinding ad(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_theme_ad, parent, attachToParent);
        return new SwitchableViewBinding(1, root.findViewById(R.id.adFrame), (ConstraintLayout) root);
    }
}
