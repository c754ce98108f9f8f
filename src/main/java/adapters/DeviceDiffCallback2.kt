/*
 * Tells DiffUtil how to compare AdItem entries: identity by equals, and unchanged contents when
 * both items share the same ipAdress.
 */
package adapters

import androidx.recyclerview.widget.DiffUtil
import app.devices2.AdItem

class DeviceDiffCallback2 : DiffUtil.ItemCallback<AdItem>() {
    override fun areItemsTheSame(oldItem: AdItem, newItem: AdItem): Boolean {
        return oldItem.equals(newItem)
    }

    override fun areContentsTheSame(oldItem: AdItem, newItem: AdItem): Boolean {
        return oldItem.ipAdress == newItem.ipAdress
    }
}
