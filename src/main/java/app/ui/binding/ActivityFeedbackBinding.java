package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_feedback_remote (the remote problem report), built by FeedbackRemoteBinder in
 * its lookup order; also the injector's binding.FeedbackRemoteBinding. Names are the callers': btnTCL
 * is the brand card, constraintlayout the issue card (cvWhatsissue), accountSpinner the feedback text,
 * toolbar the root again, drawerIcon the chosen issue, btnExitApp cancel, TextView3..5 the labels.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView btnTCL;
    public final CardView appBar;
    public final CardView constraintlayout;
    public final EditText accountSpinner;
    /**
     * This is the same view as rootView, so changing one changes the other.
     */
    public final ConstraintLayout toolbar;
    public final ImageView backBtn;
    public final ImageView imageView24;
    public final ImageView btnFeedback;
    public final TextView tvBrand;
    public final TextView btnExitApp;
    public final TextView drawerIcon;
    public final TextView TextView3;
    public final TextView btnSubmit;
    public final TextView txtTitle;
    public final TextView TextView4;
    public final TextView TextView5;

    /**
     * Arguments are positional and must follow FeedbackRemoteBinder's lookup order. Swapping two
     * of one type still compiles but binds the wrong views, for example btnExitApp and drawerIcon,
     * or TextView3 to TextView5.
     */
    public ActivityFeedbackBinding(ConstraintLayout rootView, CardView btnTCL, CardView appBar, CardView constraintlayout, EditText accountSpinner, ConstraintLayout toolbar, ImageView backBtn, ImageView imageView24, ImageView btnFeedback, TextView tvBrand, TextView btnExitApp, TextView drawerIcon, TextView TextView3, TextView btnSubmit, TextView txtTitle, TextView TextView4, TextView TextView5) {
        this.rootView = rootView;
        this.btnTCL = btnTCL;
        this.appBar = appBar;
        this.constraintlayout = constraintlayout;
        this.accountSpinner = accountSpinner;
        this.toolbar = toolbar;
        this.backBtn = backBtn;
        this.imageView24 = imageView24;
        this.btnFeedback = btnFeedback;
        this.tvBrand = tvBrand;
        this.btnExitApp = btnExitApp;
        this.drawerIcon = drawerIcon;
        this.TextView3 = TextView3;
        this.btnSubmit = btnSubmit;
        this.txtTitle = txtTitle;
        this.TextView4 = TextView4;
        this.TextView5 = TextView5;
    }

    @Override
    public View getRoot() {
        // The same ConstraintLayout as toolbar.
        return rootView;
    }
}
