/*
 * Inflates item_language and looks up its three child views by id, storing them with the root in
 * final fields. inflate checks the children in a fixed order inside a labeled block: flag, then
 * title, then subtitle. The first one missing breaks out of the block, and its id goes into the
 * exception message. The root is stored twice, as rootView and as rlLanguageMain.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.smart.tvremote.all.tv.control.universal.tet.R;

/**
 * One language row of the language grid (item_language); rlLanguageMain is the root, whose rounded
 * background the adapter tints for the selected row.
 */
public final class LanguageItemBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout rlLanguageMain;
    public final ImageView imgFlag;
    public final TextView tvTitle;
    public final TextView tvSubtitle;

    /**
     * A public constructor for views already found. inflate passes the same root for both of its
     * first two parameters.
     */
    public LanguageItemBinding(RelativeLayout rootView, RelativeLayout rlLanguageMain, ImageView imgFlag, TextView tvTitle, TextView tvSubtitle) {
        this.rootView = rootView;
        this.rlLanguageMain = rlLanguageMain;
        this.imgFlag = imgFlag;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LanguageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params. The
        // root is added by hand only on request, and a null parent with attachToParent true fails
        // at addView.
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is reassigned before each lookup, so after a break it names exactly the missing view.
        // For example, it holds R.id.tvTitle when the flag was found and the title was not.
        int id;
        missingId: {
            id = R.id.imgFlag;
            ImageView imgFlag = ViewBindings.findChildViewById(root, id);
            if (imgFlag == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(root, id);
            if (tvSubtitle == null) {
                break missingId;
            }
            // The same root is cast to RelativeLayout for both of the first two arguments. Any
            // other root type throws ClassCastException here, after all three children have been
            // found.
            return new LanguageItemBinding((RelativeLayout) root, (RelativeLayout) root, imgFlag, tvTitle, tvSubtitle);
        }
        // Reached only through a break. getResourceName turns the int id into its full resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
