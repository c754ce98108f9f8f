/*
 * Inflates item_app and keeps its card, icon and label in final fields. inflate attaches the root
 * only on request, then finds the three children with findViewById and hands them to the public
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.smart.tvremote.all.tv.control.universal.tet.R;

/**
 * One app tile of the Garralia remote (item_app): a coloured card with the app's icon and name.
 */
public final class ExInfo implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView card;
    public final ImageView icon;
    public final TextView label;

    public ExInfo(ConstraintLayout rootView, CardView card, ImageView icon, TextView label) {
        this.rootView = rootView;
        this.card = card;
        this.icon = icon;
        this.label = label;
    }

    public static ExInfo inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast assumes item_app's top element is a ConstraintLayout; any other type throws
        // ClassCastException.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.item_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each findViewById result is cast to its parameter type by inference. An id absent from
        // the layout is stored as null rather than raising an error, unlike the checked lookups in
        // the other inflate methods here.
        return new ExInfo(root, root.findViewById(R.id.card), root.findViewById(R.id.icon), root.findViewById(R.id.label));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
