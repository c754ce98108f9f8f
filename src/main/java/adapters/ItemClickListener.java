/*
 * Forwards a tap on a Roku channel card to the adapter's card callback with the channel model at
 * the holder's position, and does nothing when no callback is set or the position is unknown.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.roku.RokuChannelModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final RokuCardAdapter.RokuCardViewHolder viewHolder;
    public final RokuCardAdapter adapter;

    public ItemClickListener(RokuCardAdapter.RokuCardViewHolder rokuCardViewHolder, RokuCardAdapter rokuCardAdapter) {
        this.viewHolder = rokuCardViewHolder;
        this.adapter = rokuCardAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecyclerView.ViewHolder rokuCardViewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(rokuCardViewHolder, "this$0");
        RokuCardAdapter rokuCardAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(rokuCardAdapter, "this$1");
        // Unlike the device listeners, this reads getAdapterPosition, the position in the
        // outermost adapter; -1 means the card has no valid position and the tap is ignored.
        int position = rokuCardViewHolder.getAdapterPosition();
        if (position != -1) {
            Function1<RokuChannelModel, Unit> itemClickCallback = rokuCardAdapter.getOnCardClick();
            if (itemClickCallback != null) {
                // The position is used directly as an index into this adapter's current list.
                RokuChannelModel item = rokuCardAdapter.getCurrentList().get(position);
                Intrinsics.checkNotNullExpressionValue(item, "access$getItem(...)");
                itemClickCallback.invoke(item);
            }
        }
    }
}
