/*
 * Binds activity_ir_tv_test the same way. inflate() checks eight required child ids under the
 * parentless root, fails with a NullPointerException naming the first missing one, and passes the
 * root plus the found views to the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.tvremote.all.tv.control.universal.tet.R;

/**
 * Views of activity_ir_tv_test: the "n/N" counter of a brand's code sets and the step keys.
 */
public final class IrTvTestBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final TextView btnBack;
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivClose;
    @NonNull public final ImageView ivNext;
    @NonNull public final ImageView ivPrevious;
    @NonNull public final ImageView ivSkip;
    @NonNull public final ImageView ivTest;
    @NonNull public final TextView tvCounter;

    /**
     * v[0] is the root and v[1..8] follow the ids array in inflate(); reordering either side alone
     * breaks the casts.
     */
    private IrTvTestBinding(View[] v) {
        rootView = (ConstraintLayout) v[0];
        btnBack = (TextView) v[1];
        ivBack = (ImageView) v[2];
        ivClose = (ImageView) v[3];
        ivNext = (ImageView) v[4];
        ivPrevious = (ImageView) v[5];
        ivSkip = (ImageView) v[6];
        ivTest = (ImageView) v[7];
        tvCounter = (TextView) v[8];
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IrTvTestBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back unattached (null parent), ready for setContentView.
        View root = inflater.inflate(R.layout.activity_ir_tv_test, null, false);
        int[] ids = {R.id.btnBack, R.id.ivBack, R.id.ivClose, R.id.ivNext, R.id.ivPrevious, R.id.ivSkip, R.id.ivTest,
                R.id.tvCounter};
        // That is nine slots for eight ids, with the root in slot 0.
        View[] views = new View[ids.length + 1];
        views[0] = root;
        for (int i = 0; i < ids.length; i++) {
            views[i + 1] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i + 1] == null) {
                // The message carries the full resource name of the missing id, not its number.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new IrTvTestBinding(views);
    }
}
