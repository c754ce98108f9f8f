/*
 * Holds the root and twelve views of the four-step Fire TV tutorial in final fields, assigned once
 * from constructor arguments with no lookup. Steps pair by number: ivStepN goes with tvStepN for N
 * from 1 to 4. The argument order is images first, then btnDone, then texts, and the builder must
 * follow it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_fire_tutorial (the four Fire TV steps), built by FireTutorialBinder; the root is
 * also the painted background and tvGotIt is btnDone.
 */
public final class FireTutorialBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Per the class comment this is the same object as rootView, so a background change through
     * either reference affects the whole screen.
     */
    public final ConstraintLayout background;
    public final ImageView ivBack;
    public final ImageView ivStep1;
    public final ImageView ivStep2;
    public final ImageView ivStep3;
    public final ImageView ivStep4;
    /**
     * Comes from the layout's tvGotIt and is placed between the step images and the step texts.
     */
    public final TextView btnDone;
    public final TextView tvStep1;
    public final TextView tvStep2;
    public final TextView tvStep3;
    public final TextView tvStep4;
    public final TextView tvTitle;

    /**
     * The four step images and the four step texts are same-typed runs. A shifted argument
     * compiles but shows a picture beside the wrong step.
     */
    public FireTutorialBinding(ConstraintLayout rootView, ConstraintLayout background, ImageView ivBack, ImageView ivStep1, ImageView ivStep2, ImageView ivStep3, ImageView ivStep4, TextView btnDone, TextView tvStep1, TextView tvStep2, TextView tvStep3, TextView tvStep4, TextView tvTitle) {
        this.rootView = rootView;
        this.background = background;
        this.ivBack = ivBack;
        this.ivStep1 = ivStep1;
        this.ivStep2 = ivStep2;
        this.ivStep3 = ivStep3;
        this.ivStep4 = ivStep4;
        this.btnDone = btnDone;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
        this.tvStep4 = tvStep4;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
