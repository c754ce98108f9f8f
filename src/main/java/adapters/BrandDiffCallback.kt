/*
 * Brands with equal names count as the same row, so renaming one is a remove plus an insert; other
 * changes rebind it.
 */
package adapters

import androidx.recyclerview.widget.DiffUtil
import theme.BrandEntry

class BrandDiffCallback : DiffUtil.ItemCallback<BrandEntry>() {
    override fun areItemsTheSame(
        oldItem: BrandEntry,
        newItem: BrandEntry
    ): Boolean = oldItem.name == newItem.name

    override fun areContentsTheSame(
        oldItem: BrandEntry,
        newItem: BrandEntry
    ): Boolean = oldItem == newItem
}
