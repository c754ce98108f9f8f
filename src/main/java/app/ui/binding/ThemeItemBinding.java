/*
 * Builds the binding for one theme page: inflate creates the layout, attaches it to the parent
 * when asked, and finds the image and the text child by id, throwing if either is absent. The
 * constructor only stores what it is given and does no lookups of its own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.smart.tvremote.all.tv.control.universal.tet.R;

/**
 * One theme page of the themes pager (item_theme): the preview image and the theme name on a
 * background the adapter colours for dark or light mode (the root).
 */
public final class ThemeItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout background;
    public final ImageView imgTutorial;
    public final TextView tvDes;

    public ThemeItemBinding(ConstraintLayout rootView, ConstraintLayout background, ImageView imgTutorial, TextView tvDes) {
        this.rootView = rootView;
        this.background = background;
        this.imgTutorial = imgTutorial;
        this.tvDes = tvDes;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ThemeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, and attachToParent false holds back the attach, so
        // the page is added exactly once, by the next lines and only when requested.
        View root = inflater.inflate(R.layout.item_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // The labelled block lets each failed lookup jump straight to the throw with id still
        // holding the id that failed; e.g. if imgTutorial is found but tvDes is missing, id is
        // R.id.tvDes when the exception message is built.
        missingId: {
            id = R.id.imgTutorial;
            ImageView imgTutorial = ViewBindings.findChildViewById(root, id);
            if (imgTutorial == null) {
                break missingId;
            }
            id = R.id.tvDes;
            TextView tvDes = ViewBindings.findChildViewById(root, id);
            if (tvDes == null) {
                break missingId;
            }
            return new ThemeItemBinding((ConstraintLayout) root, (ConstraintLayout) root, imgTutorial, tvDes);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
