/*
 * Wraps an already built RelativeLayout as a view binding; it binds no child views, so getRoot
 * returns that same layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class NativeAdSmallMainBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public NativeAdSmallMainBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
