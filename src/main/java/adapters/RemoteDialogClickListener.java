/*
 * Handles two kinds of click chosen by which. Code 0 forwards a device row tap and its view to the
 * adapter's item callback. Any other code marks the remote instructions as seen and closes the
 * dialog that shows them. first and second are cast according to the code, so they must hold
 * either the matching holder and adapter, or the TvDialogs and Dialog.
 */
package adapters;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.brands.TvDialogs;
import app.devices2.AdItem;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteDialogClickListener implements View.OnClickListener {
    public final int which;
    public final Object first;
    public final Object second;

    public RemoteDialogClickListener(Object first, int which, Object second) {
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
                RecyclerView.ViewHolder deviceViewHolder = (DeviceListAdapter.DeviceViewHolder) first;
                DeviceListAdapter deviceListAdapter = (DeviceListAdapter) second;
                Intrinsics.checkNotNullParameter(deviceViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(deviceListAdapter, "this$1");
                int position = deviceViewHolder.getBindingAdapterPosition();
                if (position != -1) {
                    Function2 itemViewCallback = deviceListAdapter.getOnItemClick();
                    if (itemViewCallback != null) {
                        // A null view throws here because the callback needs a non-null View.
                        Intrinsics.checkNotNull(view);
                        AdItem item = deviceListAdapter.getCurrentList().get(position);
                        Intrinsics.checkNotNullExpressionValue(item, "access$getItem(...)");
                        itemViewCallback.invoke(view, item);
                        return;
                    }
                    return;
                }
                return;
            default:
                TvDialogs tvDialogs = (TvDialogs) first;
                Dialog dialog = (Dialog) second;
                Intrinsics.checkNotNullParameter(tvDialogs, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                // apply() updates the flag in memory at once and writes it to disk in the
                // background, so the dialog closes without waiting on storage, and later reads of
                // isRemoteInstructionDone from these prefs see true.
                tvDialogs.getThemeSettings().getPrefs().edit().putBoolean("isRemoteInstructionDone", true).apply();
                dialog.dismiss();
                return;
        }
    }
}
