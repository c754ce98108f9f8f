/*
 * Click listener for a rating dialog's submit button. With no stars chosen it only shows a toast.
 * Otherwise it records in the owner's preferences that the user rated, then branches on the score:
 * ratings of 3 or less reveal the feedback layout and hide the button, and higher ratings open the
 * app's store listing. Both branches dismiss the dialog one second later on the main looper.
 */
package app.brands;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;


import app.ui.binding.RateUsBinding;
import app.view.DismissRunnable;

public final class RateAppClickListener implements View.OnClickListener {

    public final RateUsBinding binding;
    public final Activity activity;
    public final TvDialogs owner;
    public final Dialog dialog;

    public RateAppClickListener(RateUsBinding binding, Activity activityRef, TvDialogs tvDialogs, Dialog dialog) {
        this.binding = binding;
        this.activity = activityRef;
        this.owner = tvDialogs;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        RateUsBinding this_apply = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Activity mContext = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mContext, "$mContext");
        TvDialogs owner = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        Dialog dialog = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");

        RatingBar ratingBar = this_apply.ratingBar;
        // A rating of 0 means nothing was picked; returning here leaves the preference unset, so
        // the dialog can still be submitted.
        if (ratingBar.getRating() == 0.0f) {
            DialogUtils.showToast(mContext, "Please select rating first");
            return;
        }
        // The flag is set for every non-zero rating before the branch, and apply writes it in the
        // background.
        owner.getThemeSettings().getPrefs().edit().putBoolean("KEY_USER_RATED", true).apply();
        float rating = ratingBar.getRating();
        // For example, 3.0 takes this branch and 3.5 takes the store branch.
        if (rating <= 3.0f) {
            this_apply.layoutFeedback.setVisibility(View.VISIBLE);
            this_apply.layoutRating.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the button's space in the layout, so the dialog does not resize.
            this_apply.btnSubmit.setVisibility(View.INVISIBLE);
            new Handler(Looper.getMainLooper()).postDelayed(new DismissRunnable(dialog), 1000L);
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new DismissRunnable(dialog), 1000L);
        // The listing address is built from the running app's package name.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + mContext.getPackageName()));
        try {
            // If no activity can handle the intent, nothing opens; exceptions from startActivity
            // are swallowed, and the dialog still closes on its timer.
            if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                mContext.startActivity(intent);
            }
        } catch (Exception unused) {
        }
    }
}
