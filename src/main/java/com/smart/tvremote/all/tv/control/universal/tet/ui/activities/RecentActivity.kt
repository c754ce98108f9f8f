/*
 * Lists saved TVs from SavedDeviceViewModel's LiveData and routes a tap to the matching remote
 * screen. onCreate picks a list or grid layout from prefHelper.isListView, wires the toolbar and
 * adapter callbacks, and then observes the devices. Each change resubmits the list and toggles the
 * empty view. openRemote picks an activity from the item's connection and device type and
 * serializes the device into the extra that remote screen reads back.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.DeviceListAdapter
import app.devices2.AdItem
import app.events.EventCallback
import app.handlers.NavigationClickListener
import app.handlers.RecentActivityBase
import app.remote.ClickDispatcher2
import app.remote.ViewClickListener
import app.ui.binding.RecentBinding
import com.google.gson.Gson
import com.smart.tvremote.all.tv.control.universal.tet.R
import com.smart.tvremote.all.tv.control.universal.tet.data.db.SavedDeviceViewModel
import theme.ConnType
import theme.DeviceInfo
import theme.DeviceType

/**
 * The saved TVs, as a list or a grid (PREF_REMOTE "is_list"). A tap opens the TV's remote with the
 * "recentDevice" extra (Gson JSON of its DeviceInfo; IR TVs open the IR remote of their brand); the
 * item menu renames or deletes it (EventCallback).
 */
class RecentActivity : RecentActivityBase() {
    lateinit var recentHelper: RecentBinding
    lateinit var deviceAdapter: DeviceListAdapter
    /**
     * Built on first use; ViewModelProvider hands back the same instance across configuration
     * changes of this activity.
     */
    val deviceViewModel: SavedDeviceViewModel by lazy { ViewModelProvider(this)[SavedDeviceViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // recentHelper must be assigned before onCreate, because its root is set as the content
        // view.
        val binding = recentHelper
        setContentView(binding.root)
        binding.root.setBackgroundColor(if (prefHelper.isDarkMode()) darkBgColor else lightBgColor)
        binding.ivBack.setOnClickListener(NavigationClickListener(this, 3))
        binding.ivPremium.setOnClickListener(ViewClickListener(this, 3))
        binding.ivLayoutToggle.setOnClickListener(ClickDispatcher2(this, 2, binding))
        // The icon shows the layout a tap switches to: the grid icon while in list mode, and the
        // list icon in grid mode.
        binding.ivLayoutToggle.setImageResource(if (prefHelper.isListView) R.drawable.grid_view else R.drawable.list)
        // Grid mode uses two columns.
        binding.rvRecent.layoutManager = if (prefHelper.isListView) LinearLayoutManager(this) else GridLayoutManager(this, 2)
        binding.rvRecent.adapter = deviceAdapter
        binding.tvAddRemote.setOnClickListener { startActivity(Intent(this, BrandsActivity::class.java)) }
        deviceAdapter.onWifiClick = { openRemote(it) }
        deviceAdapter.onItemClick = { view, item ->
            PopupMenu(this, view).apply {
                inflate(R.menu.menu_recent_item)
                // EventCallback receives the tapped item, so the chosen menu action applies to
                // that device.
                setOnMenuItemClickListener(EventCallback(this@RecentActivity, item))
                show()
            }
        }
        // Observed with this activity as owner, so updates stop once it is destroyed.
        deviceViewModel.devices.observe(this) { devices ->
            deviceAdapter.submitList(devices)
            binding.noTv.visibility = if (devices.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun openRemote(item: AdItem) {
        val intent = if (item.connType == ConnType.IR) {
            // originalName keeps the brand the IR remote was saved for, whatever the TV is renamed to.
            Intent(this, IrRemoteActivity::class.java).putExtra("key_ir_brand_name", item.originalName)
        } else {
            // Any device type not listed here opens DefaultRemoteActivity.
            val screen = when (item.deviceType) {
                DeviceType.SAMSUNG -> SamsungRemoteActivity::class.java
                DeviceType.ANDROID -> AndroidRemoteActivity::class.java
                DeviceType.ROKU -> RokuRemoteActivity::class.java
                DeviceType.GARRALIA -> GarraliaRemoteActivity::class.java
                DeviceType.FIRETV -> FireTvRemoteActivity::class.java
                else -> DefaultRemoteActivity::class.java
            }
            // The item's name, address, model, type and Android URI are packed into a DeviceInfo,
            // which the remote screens parse back from the same extra with Gson.
            val device = DeviceInfo(0, item.name, item.ipAdress, item.modelName, item.deviceType, false, item.androidDeviceUri)
            Intent(this, screen).putExtra("recentDevice", Gson().toJson(device))
        }
        startActivity(intent)
    }
}
