/*
 * Tells DiffUtil that two channels are the same row when their appName matches, and a matched row
 * is rebound only when the models differ by equality.
 */
package adapters

import androidx.recyclerview.widget.DiffUtil
import app.roku.RokuChannelModel

class RokuCardDiffCallback : DiffUtil.ItemCallback<RokuChannelModel>() {
    override fun areItemsTheSame(
        oldItem: RokuChannelModel,
        newItem: RokuChannelModel
    ): Boolean = oldItem.appName == newItem.appName

    override fun areContentsTheSame(
        oldItem: RokuChannelModel,
        newItem: RokuChannelModel
    ): Boolean = oldItem == newItem
}
