package app.ui.binding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the rate-us dialog (dialog_rate_us_test), built by ViewClickListener 5 in its lookup order:
 * btnSubmit is btnRateNow, layoutFeedback the thank-you text tv_feedback shown after a low rating,
 * layoutRating the root again, tvRatingText the label under the emoji.
 */
public final class RateUsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView btnSubmit;
    public final View dividerFeedback;
    public final AppCompatImageView ivEmoji;
    public final ConstraintLayout layoutRating;
    public final RatingBar ratingBar;
    public final AppCompatTextView tvDismiss;
    public final AppCompatTextView tvRatingText;
    /**
     * A TextView despite its name, so its text and visibility are set directly; it has no
     * children.
     */
    public final TextView layoutFeedback;
    public final TextView tvRateUs;
    public final TextView tvDescription;

    /**
     * Eleven positional arguments, several of one type (TextView, AppCompatTextView), so a swapped
     * pair still compiles and binds the wrong view. Keep the order in step with ViewClickListener
     * 5.
     */
    public RateUsBinding(ConstraintLayout rootView, TextView btnSubmit, View dividerFeedback, AppCompatImageView ivEmoji, ConstraintLayout layoutRating, RatingBar ratingBar, AppCompatTextView tvDismiss, AppCompatTextView tvRatingText, TextView layoutFeedback, TextView tvRateUs, TextView tvDescription) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.dividerFeedback = dividerFeedback;
        this.ivEmoji = ivEmoji;
        this.layoutRating = layoutRating;
        this.ratingBar = ratingBar;
        this.tvDismiss = tvDismiss;
        this.tvRatingText = tvRatingText;
        this.layoutFeedback = layoutFeedback;
        this.tvRateUs = tvRateUs;
        this.tvDescription = tvDescription;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
