/*
 * Supplies DiffUtil rules for LanguageAdapter: rows match by name, and a matched row is rebound
 * only when the items differ by equality.
 */
package adapters

import androidx.recyclerview.widget.DiffUtil
import theme.LanguageItem

object LanguageDiffCallbackHolder {
    val languageDiffCallback = object : DiffUtil.ItemCallback<LanguageItem>() {
        override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean = oldItem.name == newItem.name
        override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean = oldItem == newItem
    }
}
