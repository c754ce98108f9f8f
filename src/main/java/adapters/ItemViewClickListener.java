/*
 * Passes a tap on a device row to the adapter's item callback together with the tapped view, so
 * the receiver gets both the View and the AdItem at the holder's current binding position.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.devices2.AdItem;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewClickListener implements View.OnClickListener {
    public final DeviceListAdapter.DeviceViewHolder viewHolder;
    public final DeviceListAdapter adapter;

    public ItemViewClickListener(DeviceListAdapter.DeviceViewHolder deviceViewHolder, DeviceListAdapter deviceListAdapter) {
        this.viewHolder = deviceViewHolder;
        this.adapter = deviceListAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecyclerView.ViewHolder deviceViewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(deviceViewHolder, "this$0");
        DeviceListAdapter deviceListAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(deviceListAdapter, "this$1");
        int position = deviceViewHolder.getBindingAdapterPosition();
        // -1 marks a holder that is no longer bound to a position, and the tap is ignored.
        if (position != -1) {
            Function2 itemViewCallback = deviceListAdapter.getOnItemClick();
            if (itemViewCallback != null) {
                // The callback takes a non-null View, so a null view throws here before the item
                // is looked up or the callback runs.
                Intrinsics.checkNotNull(view);
                AdItem item = deviceListAdapter.getCurrentList().get(position);
                Intrinsics.checkNotNullExpressionValue(item, "access$getItem(...)");
                itemViewCallback.invoke(view, item);
            }
        }
    }
}
