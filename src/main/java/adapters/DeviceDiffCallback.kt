/*
 * Rows match by id, with an old null id read as empty text, so it never matches a null new id;
 * contents need full equality.
 */
package adapters

import androidx.recyclerview.widget.DiffUtil
import theme.DeviceInfo

class DeviceDiffCallback : DiffUtil.ItemCallback<DeviceInfo>() {
    override fun areItemsTheSame(
        oldItem: DeviceInfo,
        newItem: DeviceInfo
    ): Boolean = (oldItem.id ?: "") == newItem.id

    override fun areContentsTheSame(
        oldItem: DeviceInfo,
        newItem: DeviceInfo
    ): Boolean = oldItem == newItem
}
