/*
 * Touch listener on the rating area. It sets an emoji image and caption to match the rating bar's
 * current whole-star value, then forwards the touch to the rating bar.
 */
package app.brands;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.smart.tvremote.all.tv.control.universal.tet.R;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.RateUsBinding;

public final class RatingEmojiTouchListener implements View.OnTouchListener {

    public final RateUsBinding binding;
    public final Activity context;

    public RatingEmojiTouchListener(RateUsBinding binding, Activity activityRef) {
        this.binding = binding;
        this.context = activityRef;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        RateUsBinding this_apply = this.binding;

        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Activity mContext = this.context;
        Intrinsics.checkNotNullParameter(mContext, "$mContext");
        RatingBar ratingBar = this_apply.ratingBar;
        // The rating is read before the event is forwarded, so the emoji shows the rating left by
        // the previous touch event, not by the one being handled now.
        float rating = ratingBar.getRating();
        AppCompatImageView ivEmoji = this_apply.ivEmoji;
        TextView textView = this_apply.tvRatingText;
        // Exact float equality means only whole values 1 to 5 match; 0 or a fractional value such
        // as 2.5 leaves the image and text unchanged.
        if (rating == 1.0f) {
            ivEmoji.setImageResource(R.drawable.very_bad_anim);
            textView.setText(mContext.getString(R.string.very_bad));
        } else if (rating == 2.0f) {
            ivEmoji.setImageResource(R.drawable.bad_anim);
            textView.setText(mContext.getString(R.string.bad));
        } else if (rating == 3.0f) {
            ivEmoji.setImageResource(R.drawable.ok_anim);
            textView.setText(mContext.getString(R.string.oh_oky));
        } else if (rating == 4.0f) {
            ivEmoji.setImageResource(R.drawable.good_anim);
            textView.setText(mContext.getString(R.string.good));
        } else if (rating == 5.0f) {
            ivEmoji.setImageResource(R.drawable.amazing_anim);
            textView.setText(mContext.getString(R.string.amazing));
        }
        // Forwarding lets the bar update its rating, and the bar's return value decides whether
        // the touch is consumed.
        return ratingBar.onTouchEvent(event);
    }
}
