/*
 * Rating bar change listener that marks the user as rated in the owner's preferences on every
 * change. It then either thanks low raters with a toast or sends higher raters to the app's store
 * listing, and it hides the bar once either path is handled.
 */
package app.brands;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.smart.tvremote.all.tv.control.universal.tet.R;


public final class RatingBarChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final TvDialogs owner;
    public final Activity activity;

    public RatingBarChangeListener(Activity activityRef, TvDialogs tvDialogs) {
        this.owner = tvDialogs;
        this.activity = activityRef;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        TvDialogs this$0 = this.owner;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        Activity mContext = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mContext, "$mContext");
        this$0.getThemeSettings().getPrefs().edit().putBoolean("KEY_USER_RATED", true).apply();
        // Ratings up to 3 stars get the thank-you toast; a 4.0 falls through to the store intent.
        if (f <= 3.0f) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(mContext, mContext.getString(R.string.thanks_for_feedback), 0).show();
            ratingBar.setVisibility(View.GONE);
            return;
        }

        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + mContext.getPackageName()));
        try {
            if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                mContext.startActivity(intent);
                // The bar is hidden only after the store activity starts. If no activity resolves
                // or starting it throws, the bar stays visible.
                ratingBar.setVisibility(View.GONE);
            }
        } catch (Exception unused) {

        }
    }
}
