/*
 * Binds a tile layout whose root ConstraintLayout contains a clPopular container and a tvPopular
 * text, exposed as layoutContent and tvLabel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.tvremote.all.tv.control.universal.tet.R;

public final class TitleBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final TextView tvLabel;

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

    /**
     * Inflates item_popular_brand, one tile of the popular-brands grid.
     */
    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but attaching happens on the next line and only when
        // asked; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_popular_brand, parent, false);
        // Attaching comes before the lookups, so if one fails, the root is already in parent when
        // the exception is thrown.
        if (attachToParent) parent.addView(root);
        // id starts at clPopular and moves to tvPopular only once clPopular is found, so the
        // message names whichever lookup failed.
        int id = R.id.clPopular;
        ConstraintLayout clPopular = ViewBindings.findChildViewById(root, id);
        if (clPopular != null) {
            id = R.id.tvPopular;
            TextView tvPopular = ViewBindings.findChildViewById(root, id);
            if (tvPopular != null) {
                return new TitleBarBinding((ConstraintLayout) root, clPopular, tvPopular);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
