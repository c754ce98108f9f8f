/*
 * Holds the root and thirteen views of the three-step connection guide, assigned once from
 * constructor arguments without lookup or checks. Each step has a title and a description, tvStepN
 * and tvStepNDesc for N from 1 to 3, and they are passed interleaved in that order. The builder's
 * argument order is the only thing that ties layout views to these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of activity_guide (the three-step connection guide), built by GuideInflater in its lookup order.
 */
public final class GuideBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clGuide;
    public final MaterialCardView cvToolbar;
    public final ConstraintLayout clMain;
    public final ImageView ivBack;
    /**
     * Typed as Lottie's LottieAnimationView despite the iv prefix, so animation calls can be made
     * on it directly.
     */
    public final LottieAnimationView ivConnect;
    public final TextView tvGuide;
    public final TextView tvStep1;
    public final TextView tvStep1Desc;
    public final TextView tvStep2;
    public final TextView tvStep2Desc;
    public final TextView tvStep3;
    public final TextView tvStep3Desc;
    public final TextView tvTitle;

    /**
     * Eight of the thirteen child parameters are TextViews in one run. Swapping a step's title and
     * description compiles but shows each text in the other's place.
     */
    public GuideBinding(ConstraintLayout rootView, ConstraintLayout clGuide, MaterialCardView cvToolbar, ConstraintLayout clMain, ImageView ivBack, LottieAnimationView ivConnect, TextView tvGuide, TextView tvStep1, TextView tvStep1Desc, TextView tvStep2, TextView tvStep2Desc, TextView tvStep3, TextView tvStep3Desc, TextView tvTitle) {
        this.rootView = rootView;
        this.clGuide = clGuide;
        this.cvToolbar = cvToolbar;
        this.clMain = clMain;
        this.ivBack = ivBack;
        this.ivConnect = ivConnect;
        this.tvGuide = tvGuide;
        this.tvStep1 = tvStep1;
        this.tvStep1Desc = tvStep1Desc;
        this.tvStep2 = tvStep2;
        this.tvStep2Desc = tvStep2Desc;
        this.tvStep3 = tvStep3;
        this.tvStep3Desc = tvStep3Desc;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
