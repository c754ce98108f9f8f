/*
 * Holds the root and eighteen views of the main screen in final fields, assigned once from
 * constructor arguments with no lookup or null checks. The numbered text fields start at 2 (tv2 to
 * tv4, des2 to des4), while the cards run from view1 to view4. Which view goes where rests only on
 * the caller's argument order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_main_new, in the order MainBinding.bindMainActivity passes them; the root is
 * passed twice (rootView and main).
 */
public final class MainViews implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Declared as a LinearLayout, so the view passed must be one whatever its name suggests.
     */
    public final LinearLayout adFrame;
    /**
     * Typed as a ConstraintLayout, whereas other bindings in this package type their cvToolbar as
     * CardView or MaterialCardView.
     */
    public final ConstraintLayout cvToolbar;
    public final TextView des2;
    public final TextView des3;
    public final TextView des4;
    public final ImageView ivGuide;
    public final ImageView ivPremium;
    public final ImageView ivSettings;
    /**
     * Per the class comment this is the same object as rootView, so both references see every
     * change.
     */
    public final ConstraintLayout main;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tv4;
    public final TextView tvSameNetwork;
    public final TextView tvTitle;
    public final CardView view1;
    public final CardView view2;
    public final CardView view3;
    public final CardView view4;

    /**
     * Nineteen parameters in runs of TextView and CardView, copied one for one into the fields.
     * Two same-typed arguments swapped at the call site still compile.
     */
    public MainViews(ConstraintLayout rootView, LinearLayout adFrame, ConstraintLayout cvToolbar,
            TextView des2, TextView des3, TextView des4, ImageView ivGuide, ImageView ivPremium,
            ImageView ivSettings, ConstraintLayout main, TextView tv2, TextView tv3, TextView tv4,
            TextView tvSameNetwork, TextView tvTitle, CardView view1, CardView view2, CardView view3,
            CardView view4) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.cvToolbar = cvToolbar;
        this.des2 = des2;
        this.des3 = des3;
        this.des4 = des4;
        this.ivGuide = ivGuide;
        this.ivPremium = ivPremium;
        this.ivSettings = ivSettings;
        this.main = main;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvSameNetwork = tvSameNetwork;
        this.tvTitle = tvTitle;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
