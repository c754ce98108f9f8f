package app.views;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a flipper view whose clicks (ui.clicks.ClickDispatcher default case) show its next
 * child.
 */
public final class FlipperBinding implements ViewBinding {
    @NonNull
    public final ViewFlipper flipper;

    public FlipperBinding(@NonNull ViewFlipper flipper) {
        this.flipper = flipper;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The flipper is itself the root; this binding has no wrapping layout.
        return flipper;
    }
}
