/*
 * Lists discovered Fire TV devices and tracks one selected row, whose meaning depends on the
 * connection state read from FireTvControl. The first tap on a row or its button selects it,
 * redraws the old and new rows and reports onItemClick. A later tap on the selected row reports
 * onConnectClick only while a client exists but is not connected. Binding hides every button
 * behind a status label once connected; otherwise it swaps the selected row's button for a
 * progress bar and applies dark or light colors from PreferenceStore.
 */
package firetv

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.brands.PreferenceStore
import app.brands.DialogUtils
import app.brands.ViewTouchUtils.attachClickListener
import app.brands.DialogUtils.logException
import app.ui.binding.DeviceItemBinding
import com.smart.tvremote.all.tv.control.universal.tet.R

class

DeviceAdapter(
    val activity: Activity,
    val prefHelper: PreferenceStore,
    val fireTVControl: FireTvControl
) : ListAdapter<FireTvDeviceModel, DeviceAdapter.DeviceViewHolder>(FireTvDeviceDiffCallback()) {

    // Adapter position of the selected row, or NO_POSITION when there is none; because it stores a
    // position and not a device, it points at whichever item sits there after a list update.
    var selectedPosition = RecyclerView.NO_POSITION
    // Set by the owner and invoked with the device when a different row becomes selected.
    var onItemClick: ((FireTvDeviceModel) -> Unit)? = null
    // Invoked when the already selected row is tapped while a client exists but is disconnected.
    var onConnectClick: ((FireTvDeviceModel) -> Unit)? = null

    inner class DeviceViewHolder(val binding: DeviceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Both listeners are attached once per holder and read adapterPosition on each tap, so a
         * recycled holder reports the row it shows now.
         */
        init {
            // single click for connect button
            binding.btnConnect.attachClickListener {
                try {
                    val adapterPosition = adapterPosition
                    // Ignores taps on rows being removed or animated (NO_POSITION) and positions
                    // past the end of a list that shrank before the tap arrived.
                    if (adapterPosition != RecyclerView.NO_POSITION && adapterPosition < itemCount) {
                        val clickedDevice = getItem(adapterPosition)
                        // Example: with row 2 selected and a client that is not connected, tapping
                        // row 2 asks to connect; with no client at all isDisconnected() is false,
                        // so the same tap falls into the next branch and does nothing.
                        if (selectedPosition == adapterPosition && fireTVControl.isDisconnected()) {
                            // Connect button clicked only on disconnected state
                            onConnectClick?.invoke(clickedDevice)
                        } else if (selectedPosition == adapterPosition && !fireTVControl.isDisconnected()) {
                            return@attachClickListener
                        } else {
                            // Example: selection moves from 2 to 5, so rows 2 and 5 are rebound;
                            // while not connected, row 2 gets its button back and row 5 shows the
                            // progress bar.
                            val previous = selectedPosition
                            if (previous != -1) notifyItemChanged(previous)
                            selectedPosition = adapterPosition
                            notifyItemChanged(selectedPosition)
                            onItemClick?.invoke(clickedDevice)
                        }
                    }
                } catch (e: Exception) {
                    logException(Exception("DeviceAdapter: ${e.message}"))
                }
            }

            // A tap anywhere on the row runs the same three-way decision as the connect button.
            binding.root.attachClickListener {
                    try { val adapterPosition = adapterPosition
                        if (adapterPosition != RecyclerView.NO_POSITION && adapterPosition < itemCount) {
                            val clickedDevice = getItem(adapterPosition)
                            if (selectedPosition == adapterPosition && fireTVControl.isDisconnected()) {
                                onConnectClick?.invoke(clickedDevice)
                            } else if (selectedPosition == adapterPosition && !fireTVControl.isDisconnected()) {
                                return@attachClickListener
                            } else {
                                val previous = selectedPosition
                                if (previous != -1) notifyItemChanged(previous)
                                selectedPosition = adapterPosition
                                notifyItemChanged(selectedPosition)
                                onItemClick?.invoke(clickedDevice)
                            }
                        }
                    }catch (e: Exception) {
                        logException(Exception("DeviceAdapter: ${e.message}"))
                    } }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        // The cast throws ClassCastException if the adapter is attached to a parent that is not a
        // RecyclerView.
        val binding = DeviceItemBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
        return DeviceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val device = getItem(position)
        holder.binding.apply {
            tvDeviceName.text = device.name ?: "Unknown"

            // Read once per bind, so a row reflects a new connection state only after it is
            // rebound, for example through notifyItemChanged.
            val isConnected = fireTVControl.isConnected()

            // manage view
            when {
                // While connected, every row shows the status text and hides both the button
                // and the progress bar, whatever is selected.
                isConnected -> {
                    tvConnectedStatus.visibility = View.VISIBLE
                    btnConnect.visibility = View.GONE
                    connectingBar.visibility = View.GONE
                }

                !isConnected -> {
                    tvConnectedStatus.visibility = View.GONE
                    // The selected row shows the progress bar from selection until the connection
                    // state changes and the row is rebound.
                    if (selectedPosition == position) {
                        connectingBar.visibility = View.VISIBLE
                        btnConnect.visibility = View.GONE
                    } else {
                        connectingBar.visibility = View.GONE
                        btnConnect.visibility = View.VISIBLE
                    }

                    // Dark mode colors
                    if (prefHelper.isDarkMode()) {
                        cardRoot.setCardBackgroundColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.dark_bg_color
                            )
                        )
                        btnConnect.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.white
                            )
                        )
                        DialogUtils.applyRoundedBackground(activity,
                            btnConnect,
                            ContextCompat.getColor(activity, R.color.white),
                            0,
                            0
                        )
                        ivDeviceIcon.setColorFilter(
                            ContextCompat.getColor(
                                activity,
                                R.color.white
                            )
                        )
                        tvDeviceName.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.white
                            )
                        )
                    }
                    // Light mode colors
                    else {
                        cardRoot.setCardBackgroundColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.white
                            )
                        )
                        btnConnect.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.lang_selected_clr
                            )
                        )
                        ivDeviceIcon.setColorFilter(
                            ContextCompat.getColor(
                                activity,
                                R.color.lang_selected_clr
                            )
                        )
                        tvDeviceName.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.black
                            )
                        )
                        DialogUtils.applyRoundedBackground(activity,
                            btnConnect,
                            ContextCompat.getColor(activity, R.color.lang_selected_clr),
                            0,
                            0
                        )
                    }
                }
            }
        }
    }
}
