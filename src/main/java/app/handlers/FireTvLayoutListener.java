/*
 * Layout listener for the Fire TV remote screen that hides the keypad panel once the soft keyboard
 * leaves, unless the activity has set keepKeypadVisible.
 */
package app.handlers;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import app.ui.binding.FireRemoteBinding;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FireTvRemoteActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FireTvLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FireRemoteBinding binding;
    public final FireTvRemoteActivity activity;

    public FireTvLayoutListener(FireRemoteBinding binding, FireTvRemoteActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        int REQUEST_CODE = FireTvRemoteActivity.REQUEST_CODE;
        FireRemoteBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        FireTvRemoteActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The root view's height minus the bottom of the visible frame approximates the keyboard
        // height. For example, with a 2000 px root, a frame ending at 1200 gives 800 and keeps the
        // panel; a frame ending at 1950 gives 50, under 200, so the panel is set GONE.
        Rect rect = new Rect();
        View rootView = binding.rootView;
        rootView.getWindowVisibleDisplayFrame(rect);
        // Hide the keypad panel once the soft keyboard no longer covers the window
        if (rootView.getRootView().getHeight() - rect.bottom < 200 && !activity.keepKeypadVisible) {
            binding.keyboardLayout.setVisibility(View.GONE);
        }
    }
}
