/*
 * Lists devices and tracks one selected row, whose index is shared by both click handlers and by
 * onBindViewHolder. Tapping the connect button or the card selects that row, rebinds the old and
 * new rows, and calls onDeviceClick. Tapping the selected row again calls onConnectClick when that
 * device is connected. Binding shows a connected label, a progress bar for the selected
 * unconnected row, or the connect button, and clearSelection drops the selection.
 */
package adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.brands.DialogUtils
import app.brands.PreferenceStore
import app.brands.ViewTouchUtils.attachClickListener
import app.ui.binding.DeviceItemBinding
import com.smart.tvremote.all.tv.control.universal.tet.R
import theme.DeviceInfo
import theme.DeviceType
import theme.isConnected

class DeviceAdapter(
    private val activity: Activity,private val prefHelper: PreferenceStore
) : ListAdapter<DeviceInfo, RecyclerView.ViewHolder>(DeviceDiffCallback()) {

    /**
     * An index into currentList rather than a device id; it changes only through clicks and
     * clearSelection.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION
    var onDeviceClick: ((DeviceInfo) -> Unit)? = null
    var onConnectClick: ((DeviceInfo) -> Unit)? = null
    inner class DeviceViewHolder(val binding: DeviceItemBinding) : RecyclerView.ViewHolder(binding.cardRoot) {
        init {
            // Click only on Connect button
            binding.btnConnect.attachClickListener {
                val position = bindingAdapterPosition
                // Also drops taps whose position is past the end of the list, so getItem is never
                // asked for a missing index.
                if (position == RecyclerView.NO_POSITION || position >= itemCount) {
                    return@attachClickListener
                }
                val deviceInfo = getItem(position)

                // Prevent re-selection if already selected but not connected
                if (selectedPosition == position && !deviceInfo.isConnected()) return@attachClickListener

                if (selectedPosition == position && deviceInfo.isConnected()) {
                    onConnectClick?.invoke(deviceInfo)
                    return@attachClickListener
                }



                // Worked case: row 1 is selected and row 3, not connected, is tapped. Rows 1 and 3
                // are rebound, row 1 gets its button back, row 3 shows connectingBar, and
                // onDeviceClick gets row 3's device.
                val previousSelected = selectedPosition
                if (previousSelected != RecyclerView.NO_POSITION) {
                    notifyItemChanged(previousSelected)
                }

                selectedPosition = position
                notifyItemChanged(selectedPosition)

                onDeviceClick?.invoke(deviceInfo)
            }

            binding.cardRoot.attachClickListener  {

                // Exceptions from this handler, including any thrown by the two callbacks, are
                // logged through DialogUtils.logException with a class prefix instead of
                // propagating.
                try {
                    val position = bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION || position >= itemCount) return@attachClickListener
                    val deviceInfo = getItem(position)

                    if (selectedPosition == position && deviceInfo.isConnected()) {
                        // GARRALIA and ROKU devices skip onConnectClick on a repeat tap and instead
                        // fall through to the same-row check below, which leaves the tap with no
                        // effect.
                        if(deviceInfo.deviceType!=DeviceType.GARRALIA && deviceInfo.deviceType!=DeviceType.ROKU){
                            onConnectClick?.invoke(deviceInfo)
                            return@attachClickListener
                        }
                    }

                    if (selectedPosition == position && !deviceInfo.isConnected()) return@attachClickListener

                    // Same selection steps as the connect button, so both entry points leave
                    // selectedPosition and the rows in the same state.
                    val previous = selectedPosition
                    if (previous != RecyclerView.NO_POSITION) {
                        notifyItemChanged(previous)
                    }

                    selectedPosition = position
                    notifyItemChanged(selectedPosition)

                    onDeviceClick?.invoke(deviceInfo)

                }catch (e:Exception){
                    DialogUtils.logException(Exception("DeviceAdapter: ${e.message}"))
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The parent is cast to RecyclerView, so this adapter works only when attached to one.
        val binding = DeviceItemBinding.inflate(
            LayoutInflater.from(parent.context), parent as RecyclerView
        )
        return DeviceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as DeviceViewHolder
        val deviceInfo = getItem(position)
        val binding = itemHolder.binding

        binding.tvDeviceName.text = deviceInfo.name ?: "Unknown"

        val isConnected = deviceInfo.isConnected()

        // The theme colors below are set only for rows that are not connected.
        if (isConnected) {
            binding.tvConnectedStatus.visibility = View.VISIBLE
            binding.btnConnect.visibility=View.GONE
            binding.connectingBar.visibility = View.GONE
        } else {
            binding.tvConnectedStatus.visibility = View.GONE

            // The selected unconnected row shows connectingBar in place of the button; every other
            // unconnected row shows the button.
            if (selectedPosition == position) {
                binding.connectingBar.visibility = View.VISIBLE
                binding.btnConnect.visibility=View.GONE
            } else {
                binding.connectingBar.visibility = View.GONE
                binding.btnConnect.visibility=View.VISIBLE
            }

            // Dark mode gives white text, white icon tint and white passed to
            // applyRoundedBackground on a dark_bg_color card; light mode uses lang_selected_clr
            // for those on a white card.
            when (prefHelper.isDarkMode()) {
                true -> {
                    binding.tvDeviceName.setTextColor(ContextCompat.getColor(activity, R.color.white))
                    binding.ivDeviceIcon.setColorFilter(ContextCompat.getColor(activity, R.color.white))
                    DialogUtils.applyRoundedBackground(activity,binding.btnConnect, ContextCompat.getColor(activity, R.color.white), 0,0)
                    binding.cardRoot.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.dark_bg_color))
                    binding.btnConnect.setTextColor(ContextCompat.getColor(activity, R.color.white))
                }
                false -> {
                    binding.tvDeviceName.setTextColor(ContextCompat.getColor(activity, R.color.black))
                    binding.ivDeviceIcon.setColorFilter(ContextCompat.getColor(activity, R.color.lang_selected_clr))
                    binding.btnConnect.setTextColor(ContextCompat.getColor(activity, R.color.lang_selected_clr))
                    binding.cardRoot.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white))
                    DialogUtils.applyRoundedBackground(activity,binding.btnConnect, ContextCompat.getColor(activity, R.color.lang_selected_clr), 0,0)
                }
            }

        }
    }

    fun clearSelection() {
        // The rebind requested here runs on a later layout pass, after the reset below, so the row
        // shows its button again. If the index is past the end of currentList, nothing changes and
        // the row stays selected.
        if (selectedPosition != RecyclerView.NO_POSITION && currentList.getOrNull(selectedPosition) != null) {
            notifyItemChanged(selectedPosition)
            selectedPosition = RecyclerView.NO_POSITION
        }
    }
}
