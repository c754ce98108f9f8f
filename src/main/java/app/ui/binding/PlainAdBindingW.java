package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import binding.AdViewBinding;

/**
 * Wraps a RelativeLayout root without child references; getRoot returns it unchanged.
 */
public final class PlainAdBindingW implements AdViewBinding {
    public final RelativeLayout rootView;

    public PlainAdBindingW(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
