/*
 * Shows ListEntry items as clickable cards with a title, a background color and an icon. Lists
 * submitted to the ListAdapter are diffed with AppDiffCallback. Each holder sets its click
 * listener once, when it is created, and on a click hands the entry at its current position to
 * onAppClick.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ExInfo
import theme.ListEntry

class AppAdapter :
    ListAdapter<ListEntry, RecyclerView.ViewHolder>(AppDiffCallback()) {

    /**
     * Set by the caller; while it is null, clicks on rows do nothing.
     */
    var onAppClick: ((ListEntry) -> Unit)? = null

    inner class AppViewHolder(val binding: ExInfo) :
        RecyclerView.ViewHolder(binding.rootView) {

        init {
            binding.rootView.setOnClickListener {

                // adapterPosition can be NO_POSITION while a change is animating, and getItem
                // would then throw; such clicks are ignored.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onAppClick?.invoke(getItem(position))

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AppViewHolder(
            ExInfo.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Each bind overwrites all three views of a reused holder; colorRes and iconRes must be valid
     * resource ids for the lookups to succeed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as AppViewHolder
        val binding=holder.binding
        val item = getItem(position)
        binding.label.text = item.title
        binding.card.setCardBackgroundColor(
            ContextCompat.getColor(holder.itemView.context, item.colorRes)
        )
        binding.icon.setImageResource(item.iconRes)
    }
}
