/*
 * Adapts a given RelativeLayout to ViewBinding; the constructor stores it unchanged and getRoot
 * hands it back as a View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class SimpleAdBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public SimpleAdBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
