/*
 * Binds activity_ir_tv_check. inflate() inflates the layout without a parent and looks up ten
 * required child ids. It passes the root plus those views, in id order, to the private
 * constructor, which casts each slot to its field's type. A missing id stops inflation with a
 * NullPointerException that names the resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.tvremote.all.tv.control.universal.tet.R;

/**
 * Views of activity_ir_tv_check: the progress part, then the "perfect" (IR found) or "oops" part.
 */
public final class IrTvCheckBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final LinearLayout adFrame;
    @NonNull public final TextView btnAddWifiRemote;
    @NonNull public final TextView btnContinue;
    @NonNull public final ImageView ivClose;
    @NonNull public final ImageView ivOops;
    @NonNull public final LinearLayout layoutOops;
    @NonNull public final LinearLayout layoutPerfect;
    @NonNull public final LinearLayout layoutProgress;
    @NonNull public final ProgressBar progressIndicator;
    @NonNull public final TextView tvProgress;

    /**
     * Slot 0 is the root and slot i+1 holds the view for ids[i], so this cast order must match the
     * ids array in inflate(). A mismatch throws ClassCastException or binds the wrong view.
     */
    private IrTvCheckBinding(View[] v) {
        rootView = (ConstraintLayout) v[0];
        adFrame = (LinearLayout) v[1];
        btnAddWifiRemote = (TextView) v[2];
        btnContinue = (TextView) v[3];
        ivClose = (ImageView) v[4];
        ivOops = (ImageView) v[5];
        layoutOops = (LinearLayout) v[6];
        layoutPerfect = (LinearLayout) v[7];
        layoutProgress = (LinearLayout) v[8];
        progressIndicator = (ProgressBar) v[9];
        tvProgress = (TextView) v[10];
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IrTvCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is returned unattached, and the
        // caller must hand it to setContentView.
        View root = inflater.inflate(R.layout.activity_ir_tv_check, null, false);
        int[] ids = {R.id.adFrame, R.id.btnAddWifiRemote, R.id.btnContinue, R.id.ivClose, R.id.ivOops, R.id.layoutOops,
                R.id.layoutPerfect, R.id.layoutProgress, R.id.progressIndicator, R.id.tvProgress};
        // There is one slot more than there are ids, because slot 0 holds the root: ten ids give
        // eleven slots.
        View[] views = new View[ids.length + 1];
        views[0] = root;
        for (int i = 0; i < ids.length; i++) {
            views[i + 1] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i + 1] == null) {
                // getResourceName turns the numeric id into its "package:type/name" form, so the
                // message shows which view the layout lacks.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new IrTvCheckBinding(views);
    }
}
