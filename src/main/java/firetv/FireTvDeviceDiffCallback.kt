/*
 * Items match only when IP, name and series are all equal, while contents are compared by deviceIp
 * alone.
 */
package firetv

import androidx.recyclerview.widget.DiffUtil

class FireTvDeviceDiffCallback : DiffUtil.ItemCallback<FireTvDeviceModel>() {

    override fun areItemsTheSame(oldItem: FireTvDeviceModel, newItem: FireTvDeviceModel): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: FireTvDeviceModel, newItem: FireTvDeviceModel): Boolean {
        return oldItem.deviceIp ?: "" == newItem.deviceIp
    }
}
