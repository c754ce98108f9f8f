/*
 * Holds the root and sixteen views of the feedback screen in final fields, filled once by the
 * constructor with no lookup or checks. Which view lands where depends only on the caller's
 * argument order. That order is not the reason numbering: cbOther comes between cbFourthReason and
 * cbFifthReason.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_feedback (app feedback), built by FeedbackBinder in its lookup order: six reason
 * boxes, the "other" box whose text is etFeedback, and the toolbar, cancel and submit views.
 */
public final class FeedbackBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CheckBox cbFirstReason;
    public final CheckBox cbSecondReason;
    public final CheckBox cbThirdReason;
    public final CheckBox cbFourthReason;
    public final CheckBox cbOther;
    /**
     * Declared after cbOther. The parameter order, not the number in the name, decides which box
     * ends up here.
     */
    public final CheckBox cbFifthReason;
    public final CheckBox cbSixthReason;
    public final ConstraintLayout clToolBar;
    public final CardView cvToolbar;
    /**
     * The EditText whose text goes with cbOther, per the class comment.
     */
    public final EditText etFeedback;
    public final ImageView ivBack;
    public final ConstraintLayout clMain;
    public final TextView tvCancel;
    public final TextView tvFeedbacktype;
    public final TextView tvSubmit;
    public final TextView tvTitle;

    /**
     * The seven CheckBox parameters share one type, so swapping any two compiles and quietly
     * mislabels a reason. When adding a box, match this order at the call site.
     */
    public FeedbackBinding(ConstraintLayout rootView, CheckBox cbFirstReason, CheckBox cbSecondReason, CheckBox cbThirdReason, CheckBox cbFourthReason, CheckBox cbOther, CheckBox cbFifthReason, CheckBox cbSixthReason, ConstraintLayout clToolBar, CardView cvToolbar, EditText etFeedback, ImageView ivBack, ConstraintLayout clMain, TextView tvCancel, TextView tvFeedbacktype, TextView tvSubmit, TextView tvTitle) {
        this.rootView = rootView;
        this.cbFirstReason = cbFirstReason;
        this.cbSecondReason = cbSecondReason;
        this.cbThirdReason = cbThirdReason;
        this.cbFourthReason = cbFourthReason;
        this.cbOther = cbOther;
        this.cbFifthReason = cbFifthReason;
        this.cbSixthReason = cbSixthReason;
        this.clToolBar = clToolBar;
        this.cvToolbar = cvToolbar;
        this.etFeedback = etFeedback;
        this.ivBack = ivBack;
        this.clMain = clMain;
        this.tvCancel = tvCancel;
        this.tvFeedbacktype = tvFeedbacktype;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
