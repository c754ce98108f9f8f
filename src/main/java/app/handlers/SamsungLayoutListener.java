/*
 * Layout listener for the Samsung remote screen. It measures how much of the window the soft
 * keyboard covers, logs that height, and hides the on-screen keyboard card when the area is small
 * and getKeepKeyboardOpen is false.
 */
package app.handlers;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import app.ui.binding.MainControlBinding;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SamsungRemoteActivity;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

public final class SamsungLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainControlBinding binding;
    public final SamsungRemoteActivity activity;

    public SamsungLayoutListener(MainControlBinding binding, SamsungRemoteActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        MainControlBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        SamsungRemoteActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Rect rect = new Rect();
        View view = binding.etKeyboard;
        view.getWindowVisibleDisplayFrame(rect);
        // Root height minus the visible frame's bottom; for example, 1800 - 1750 = 50 is under 200
        // and hides the card, while 1800 - 1000 = 800 keeps it.
        int height = view.getRootView().getHeight() - rect.bottom;
        AppLogger.INSTANCE.log("keypadHeight = " + height);
        // Hide the search card once the soft keyboard no longer covers the window
        if (height < 200 && !activity.getKeepKeyboardOpen()) {
            Log.d("cvvv", "Dismissing keyboard and cvsearch");
            binding.cvKeyboard.setVisibility(View.GONE);
        }
    }
}
