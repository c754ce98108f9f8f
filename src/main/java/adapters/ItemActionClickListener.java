/*
 * Routes a tap on a device row to the adapter's Wi-Fi click callback, passing the list item at the
 * holder's current binding position. The holder and adapter are captured once at construction and
 * read again on each click.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.devices2.AdItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemActionClickListener implements View.OnClickListener {
    public final DeviceListAdapter.DeviceViewHolder viewHolder;
    public final DeviceListAdapter adapter;

    public ItemActionClickListener(DeviceListAdapter.DeviceViewHolder deviceViewHolder, DeviceListAdapter deviceListAdapter) {
        this.viewHolder = deviceViewHolder;
        this.adapter = deviceListAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecyclerView.ViewHolder deviceViewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(deviceViewHolder, "this$0");
        DeviceListAdapter deviceListAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(deviceListAdapter, "this$1");
        // RecyclerView returns NO_POSITION (-1) while a row is being removed or a layout is
        // pending, so the click is dropped rather than indexing the list with -1.
        int position = deviceViewHolder.getBindingAdapterPosition();
        if (position != -1) {
            Function1 itemClickCallback = deviceListAdapter.getOnWifiClick();
            if (itemClickCallback != null) {
                AdItem item = deviceListAdapter.getCurrentList().get(position);
                Intrinsics.checkNotNullExpressionValue(item, "access$getItem(...)");
                itemClickCallback.invoke(item);
            }
        }
    }
}
