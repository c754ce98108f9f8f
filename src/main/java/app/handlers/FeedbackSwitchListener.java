/*
 * Shows or hides the free-text feedback box as its switch toggles, moving focus and the soft
 * keyboard with it through the activity's KeyboardHelper.
 */
package app.handlers;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FeedbackActivity;

import app.brands.KeyboardHelper;
import app.ui.binding.FeedbackBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackSwitchListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Binding that holds etFeedback, the box this listener toggles.
     */
    public final FeedbackBinding binding;
    public final FeedbackActivity activity;

    public FeedbackSwitchListener(FeedbackBinding binding, FeedbackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = FeedbackActivity.DEFAULT_VALUE1;
        FeedbackBinding this_with = binding;
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        FeedbackActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        EditText feedbackBox = this_with.etFeedback;
        if (isChecked) {
            // Checked reveals the box, focuses it and opens the keyboard on it.
            feedbackBox.setVisibility(View.VISIBLE);
            feedbackBox.requestFocus();
            KeyboardHelper keyboardHelper = this$0.feedbackKeyboard;
            // A helper not yet set throws Kotlin's uninitialized-property exception, reported
            // under the name hideKeyboard.
            if (keyboardHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hideKeyboard");
                throw null;
            }
            // Failures while opening the keyboard are swallowed; the box stays visible.
            try {
                keyboardHelper.showKeyboard(feedbackBox);
            } catch (Exception ignored) {
            }
        } else {
            // GONE removes the box from layout instead of just hiding it.
            feedbackBox.setVisibility(View.GONE);
            KeyboardHelper keyboardHelper = this$0.feedbackKeyboard;
            if (keyboardHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hideKeyboard");
                throw null;
            }
            // The keyboard is hidden for the field from the activity's current binding, not the
            // captured one.
            EditText etFeedback = this$0.getBinding().etFeedback;
            Intrinsics.checkNotNullExpressionValue(etFeedback, "etFeedback");
            keyboardHelper.hideKeyboard(etFeedback);
        }
    }
}
