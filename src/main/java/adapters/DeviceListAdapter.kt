/*
 * Shows AdItem devices in a RecyclerView as either grid cards or list rows, chosen from a stored
 * preference each time a row is bound. ListAdapter with DeviceDiffCallback2 works out updates when
 * a new list is submitted. Each bind picks a connection icon from the connType ordinal, shows only
 * the grid or the list layout, and tints icons, text and card background for dark or light mode.
 * Colors are resolved once when the adapter is built. Click listeners are attached once per holder
 * in DeviceViewHolder's init, and each one gets that holder and this adapter.
 */
package adapters

import android.app.Activity
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.brands.PreferenceStore
import app.brands.ViewUtils
import app.devices2.AdItem
import app.ui.binding.DeviceItemBinding2
import com.smart.tvremote.all.tv.control.universal.tet.R

class DeviceListAdapter(
    private val activity: Activity,
    private val prefHelper: PreferenceStore
) : ListAdapter<AdItem, RecyclerView.ViewHolder>(DeviceDiffCallback2()) {

    /**
     * Public hook that stays null until it is assigned from outside this class.
     */
    var onItemClick: ((View, AdItem) -> Unit)? = null
    /**
     * These colors are resolved once from the activity when the adapter is constructed, not on
     * each bind.
     */
    private val whiteColor = ContextCompat.getColor(activity, R.color.white)
    private val blackColor = ContextCompat.getColor(activity, R.color.black)
    private val DarkModegrayColor = ContextCompat.getColor(activity, R.color.recent_img_clr_light)
    private val lightModegrayColor = ContextCompat.getColor(activity, R.color.recent_img_clr_dark)
    private val mainCardDark = ContextCompat.getColor(activity, R.color.main_card_bg_dark)
    var onWifiClick: ((AdItem) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DeviceItemBinding2.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DeviceViewHolder(binding)
    }

    /**
     * Every branch sets visibility, images, tints and colors explicitly, because a recycled holder
     * keeps whatever the previous bind left on its views.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as DeviceViewHolder
        // getItem reads the currently submitted list, so position must be within that list's
        // bounds.
        val device = getItem(position)
        // Connection types at ordinals 1 and 2 show the Wi-Fi icon, all others the IR icon
        when (device.connType.ordinal) {
            1 -> {
                viewHolder.binding.ivWifi.setImageResource(R.drawable.ic_wifi)
                viewHolder.binding.ivWifiList.setImageResource(R.drawable.ic_wifi)

            }

            2 -> {
                viewHolder.binding.ivWifi.setImageResource(R.drawable.ic_wifi)
                viewHolder.binding.ivWifiList.setImageResource(R.drawable.ic_wifi)
            }

            else -> {
                viewHolder.binding.ivWifi.setImageResource(R.drawable.ic_ir_remote)
                viewHolder.binding.ivWifiList.setImageResource(R.drawable.ic_ir_remote)
            }
        }

        // The preference is read on every bind, so switching between list and grid only shows once
        // visible rows are bound again.
        if (prefHelper.isListView) {
            // In list mode only the list views get the name and image; the hidden grid views keep
            // older values.
            viewHolder.binding.clGrid.visibility = View.GONE
            viewHolder.binding.cvList.visibility = View.VISIBLE
            viewHolder.binding.tvNameList.text = device.name
            viewHolder.binding.ivDeviceList.setImageResource(R.drawable.tv_curve)
        } else {
            viewHolder.binding.clGrid.visibility = View.VISIBLE
            viewHolder.binding.cvList.visibility = View.GONE
            viewHolder.binding.tvName.text = device.name
            viewHolder.binding.ivDevice.setImageResource(R.drawable.tv_curve)
        }

        // Only the dark branch assigns and uses imgClr; the light branch tints the device images
        // through ViewUtils instead.
        val imgClr: Int

        if (prefHelper.isDarkMode()) {
            ViewUtils.tintImages(
                whiteColor, viewHolder.binding.ivMenu, viewHolder.binding.ivWifi,
                viewHolder.binding.ivMenuList, viewHolder.binding.ivMenuList,
                viewHolder.binding.ivWifiList
            )
            imgClr = ContextCompat.getColor(activity, R.color.recent_img_clr_dark)
            viewHolder.binding.ivDeviceList.setColorFilter(imgClr)
            viewHolder.binding.ivDevice.setColorFilter(imgClr)

            (viewHolder.binding.clList.background as android.graphics.drawable.GradientDrawable).setColorFilter(
                PorterDuffColorFilter(mainCardDark, PorterDuff.Mode.SRC_ATOP)
            )
            viewHolder.binding.cvList.setCardBackgroundColor(mainCardDark)

            val textColor = whiteColor
            ViewUtils.setTextColors(
                textColor, viewHolder.binding.tvName, viewHolder.binding.tvNameList
            )
        } else {

            ViewUtils.tintImages(
                blackColor, viewHolder.binding.ivMenu, viewHolder.binding.ivWifi,
                viewHolder.binding.ivMenuList, viewHolder.binding.ivMenuList,
                viewHolder.binding.ivWifiList
            )

            // In light mode both device images, grid and list, are tinted with DarkModegrayColor.
            ViewUtils.tintImages(
                DarkModegrayColor,
                viewHolder.binding.ivDeviceList,
                viewHolder.binding.ivDevice
            )
            viewHolder.binding.tvName.setTextColor(
                ContextCompat.getColor(activity, R.color.black)
            )
            viewHolder.binding.tvNameList.setTextColor(
                ContextCompat.getColor(
                    activity, R.color.black
                )
            )
            val textColor = blackColor
            ViewUtils.setTextColors(
                textColor, viewHolder.binding.tvName, viewHolder.binding.tvNameList
            )
            (viewHolder.binding.clList.background as android.graphics.drawable.GradientDrawable).setColorFilter(
                PorterDuffColorFilter(whiteColor, PorterDuff.Mode.SRC_ATOP)
            )
            // The card color is reset to white so a holder last bound in dark mode does not keep
            // the dark background.
            viewHolder.binding.cvList.setCardBackgroundColor(whiteColor)

        }

    }

    /**
     * Listeners are set once, when the holder is created rather than on each bind, and they
     * receive the holder and adapter instead of a fixed item.
     */
    inner class DeviceViewHolder(val binding: DeviceItemBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ivMenu.setOnClickListener(ItemViewClickListener(this,this@DeviceListAdapter))
            binding.root.setOnClickListener(ItemActionClickListener(this,this@DeviceListAdapter))
            binding.ivMenuList.setOnClickListener(RemoteDialogClickListener(this,0,this@DeviceListAdapter))
        }

    }
}
