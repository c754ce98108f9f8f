package adapters;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import contracts.ActivityCallback;
import contracts.ItemClickCallback;
import kotlin.jvm.internal.Intrinsics;
import tasks.ReenableRunnable;
import theme.ListEntry;

/**
 * One listener class serves three click behaviours, picked by which: 0 for an app row, 1 for a
 * dialog action, any other value for a throttled single action.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int which;
    public final Object first;
    public final Object second;

    public MultiClickListener(Object first, int which, Object second) {
        this.which = which;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.which;
        Object second = this.second;
        Object first = this.first;
        switch (which) {
            case 0:
                // The casts must match which; a wrong pairing fails here with ClassCastException
                // before any callback runs.
                RecyclerView.ViewHolder appViewHolder = (AppAdapter.AppViewHolder) first;
                AppAdapter appAdapter = (AppAdapter) second;
                Intrinsics.checkNotNullParameter(appViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(appAdapter, "this$1");
                int position = appViewHolder.c();
                // -1 means the holder is no longer bound to an adapter position, so the click is
                // dropped rather than reading a stale row.
                if (position != -1) {
                    ItemClickCallback itemClickCallback = appAdapter.onAppClick;
                    if (itemClickCallback != null) {
                        ListEntry item = appAdapter.getItem(position);
                        Intrinsics.checkNotNullExpressionValue(item, "access$getItem(...)");
                        itemClickCallback.onItemClick(item);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ActivityCallback activityCallback = (ActivityCallback) first;
                Dialog dialog = (Dialog) second;
                Intrinsics.checkNotNullParameter(activityCallback, "$remoteWork");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The action runs before the dialog closes, so it still sees the dialog open.
                activityCallback.runAction();
                try {
                    // Dismissing a dialog that is not showing, or whose window is gone, can throw;
                    // the check and the catch keep the click from crashing.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                View targetView = (View) first;
                ActivityCallback action = (ActivityCallback) second;
                Intrinsics.checkNotNullParameter(targetView, "$this_setSafeClickListener");
                Intrinsics.checkNotNullParameter(action, "$action");
                // Disabling first means a second tap before the re-enable is ignored instead of
                // running the action twice.
                targetView.setEnabled(false);
                action.runAction();
                // The view is enabled again 50 ms later on the main thread.
                new Handler(Looper.getMainLooper()).postDelayed(new ReenableRunnable(7, targetView), 50L);
                return;
        }
    }
}
