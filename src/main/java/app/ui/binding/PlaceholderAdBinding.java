/*
 * Wraps an already built RelativeLayout so it can be passed as a ViewBinding, and nothing is
 * inflated or checked here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class PlaceholderAdBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public PlaceholderAdBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
