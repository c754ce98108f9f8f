/*
 * Entries with equal titles count as the same row, so a new title is a remove plus an insert; any
 * other field change is a content change.
 */
package adapters

import androidx.recyclerview.widget.DiffUtil
import theme.ListEntry

class AppDiffCallback : DiffUtil.ItemCallback<ListEntry>() {
    override fun areItemsTheSame(
        oldItem: ListEntry,
        newItem: ListEntry
    ): Boolean = oldItem.title == newItem.title

    override fun areContentsTheSame(
        oldItem: ListEntry,
        newItem: ListEntry
    ): Boolean = oldItem == newItem
}
