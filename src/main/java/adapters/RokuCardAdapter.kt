/*
 * Shows Roku channels as image cards and loads each channel's icon with Glide from the device in
 * CastSession. The URL is built on each bind, so a changed IP or port reaches rows as they rebind.
 * Rows are diffed by RokuCardDiffCallback.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SwitchableViewBinding
import com.bumptech.glide.Glide
import app.update.CastSession
import app.roku.RokuChannelModel

class RokuCardAdapter constructor() : ListAdapter<RokuChannelModel, RecyclerView.ViewHolder>(RokuCardDiffCallback()) {
    var onCardClick: ((RokuChannelModel) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewBinding = SwitchableViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RokuCardViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as RokuCardViewHolder).binding
        val device = getItem(position)
        // Combines CastSession.deviceIp, the "roku_port" value from "PREF_REMOTE" (8060 when none
        // is stored) and the channel's appId.
        val iconUrl = "http://${CastSession.deviceIp}:${holder.itemView.context.getSharedPreferences("PREF_REMOTE", 0).getInt("roku_port", 8060)}/query/icon/${device.appId}"
        Glide.with((binding.container as CardView).context).load(iconUrl).centerCrop().into(binding.view as ImageView)
    }

    /**
     * The card is the item view, so binding.container must be a CardView and binding.view an
     * ImageView, or the casts throw.
     */
    inner class RokuCardViewHolder(val binding: SwitchableViewBinding) : RecyclerView.ViewHolder((binding.container as CardView)) {
        init {
            (binding.container as CardView).setOnClickListener(ItemClickListener(this, this@RokuCardAdapter))
        }
    }
}
