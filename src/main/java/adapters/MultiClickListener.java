/*
 * One click listener whose behaviour is picked by the which code given at construction, with first
 * and second holding the two objects that behaviour needs. Code 0 forwards an app row tap to the
 * adapter's app callback, code 1 runs a callback and then closes a dialog, and every other code
 * runs an action on a view while briefly disabling it. The casts in onClick assume first and
 * second match the code; otherwise a ClassCastException is thrown.
 */
package adapters;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import theme.ListEntry;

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
                RecyclerView.ViewHolder appViewHolder = (AppAdapter.AppViewHolder) first;
                AppAdapter appAdapter = (AppAdapter) second;
                Intrinsics.checkNotNullParameter(appViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(appAdapter, "this$1");
                int position = appViewHolder.getBindingAdapterPosition();
                if (position != -1) {
                    Function1<ListEntry, Unit> itemClickCallback = appAdapter.getOnAppClick();
                    if (itemClickCallback != null) {
                        ListEntry item = appAdapter.getCurrentList().get(position);
                        Intrinsics.checkNotNullExpressionValue(item, "access$getItem(...)");
                        itemClickCallback.invoke(item);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Code 1 expects first to be the callback and second the dialog, and the callback
                // runs before the dialog closes.
                Function0<Unit> activityCallback = (Function0<Unit>) first;
                Dialog dialog = (Dialog) second;
                Intrinsics.checkNotNullParameter(activityCallback, "$remoteWork");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                activityCallback.invoke();
                // Dismissal is guarded by isShowing, and any exception it throws is swallowed, so
                // a dialog that is already gone does not crash the click.
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                View targetView = (View) first;
                Function0<Unit> action = (Function0<Unit>) second;
                Intrinsics.checkNotNullParameter(targetView, "$this_setSafeClickListener");
                Intrinsics.checkNotNullParameter(action, "$action");
                // Disabling the view before the action means a second tap within the 50 ms window
                // is ignored; any which other than 0 or 1, such as 2, lands here.
                targetView.setEnabled(false);
                action.invoke();
                new Handler(Looper.getMainLooper()).postDelayed(() -> targetView.setEnabled(true), 50L);
                return;
        }
    }
}
