/*
 * Holds the root and fourteen views of the five-step Fire TV Stick tutorial in final fields, set
 * once from constructor arguments. Steps pair by number: ivStepN goes with tvStepN for N from 1 to
 * 5. The constructor takes all five images, then btnDone, then the five texts, so the builder must
 * pass them grouped in that order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_firestick_tutorial (the five Fire TV Stick steps), built by
 * FirestickTutorialInflater; the root is also the painted background and tvGotIt is btnDone.
 */
public final class FireStickTutorialBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Per the class comment this is the same object as rootView, so painting it paints the whole
     * screen.
     */
    public final ConstraintLayout background;
    public final ImageView ivBack;
    public final ImageView ivStep1;
    public final ImageView ivStep2;
    public final ImageView ivStep3;
    public final ImageView ivStep4;
    public final ImageView ivStep5;
    /**
     * Comes from the layout's tvGotIt and sits between the step images and the step texts in the
     * argument order.
     */
    public final TextView btnDone;
    public final TextView tvStep1;
    public final TextView tvStep2;
    public final TextView tvStep3;
    public final TextView tvStep4;
    public final TextView tvStep5;
    public final TextView tvTitle;

    /**
     * Step images and step texts come in same-typed runs of five. An argument one slot off
     * compiles but pairs each picture with the wrong step.
     */
    public FireStickTutorialBinding(ConstraintLayout rootView, ConstraintLayout background, ImageView ivBack, ImageView ivStep1, ImageView ivStep2, ImageView ivStep3, ImageView ivStep4, ImageView ivStep5, TextView btnDone, TextView tvStep1, TextView tvStep2, TextView tvStep3, TextView tvStep4, TextView tvStep5, TextView tvTitle) {
        this.rootView = rootView;
        this.background = background;
        this.ivBack = ivBack;
        this.ivStep1 = ivStep1;
        this.ivStep2 = ivStep2;
        this.ivStep3 = ivStep3;
        this.ivStep4 = ivStep4;
        this.ivStep5 = ivStep5;
        this.btnDone = btnDone;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
        this.tvStep4 = tvStep4;
        this.tvStep5 = tvStep5;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
