package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a title bar with one content layout and a label.
 */
public final class TitleBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final TextView tvLabel;

    /**
     * Stores the given views as they are; nothing here looks them up or checks them.
     */
    public TitleBarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutContent,
            @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
