/*
 * Shows a dialog that lists Android TV endpoints found by network discovery. The view model runs
 * discovery and reports into discoveryListener, whose callbacks switch to the UI thread, change
 * the devices list and then call updateDeviceList or resetDeviceList. Discovery starts in onStart
 * and in onViewCreated, and stops in onStop. A stopped or failed discovery, or an empty list after
 * an 8-second wait, leads back to restartDiscovery, which clears the list, starts discovery again
 * and sets up a new wait. binding, devicesAdapter and dialogUtils are lateinit, so they must be
 * assigned before onCreateView and onStop run.
 */
package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.UiHelpers
import com.smart.tvremote.all.tv.control.universal.tet.R
import app.ui.binding.DevicesBinding
import logging.AppLogger
import adapters.DeviceAdapter
import app.brands.TvDialogs
import app.brands.ViewUtils
import app.brands.DialogUtils
import theme.DeviceInfo
import app.remote.AndroidTvEndpoint
import app.remote.BaseHiltFragmentA
import app.remote.DeviceClickHandler
import app.remote.TvDeviceClickHandler
import app.remote.OnDeviceClickListener
import app.remote.Endpoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList

class AndroidDevicesDialogFragment : BaseHiltFragmentA() {
    companion object {
        const val INITIAL_STATE = 0
    }

    lateinit var dialogUtils: TvDialogs
    lateinit var binding: DevicesBinding
    /**
     * Set in onViewCreated only when the host activity implements OnDeviceClickListener. While it
     * stays null, the ivRefresh and connectNowBtn clicks do nothing.
     */
    var mCallback: OnDeviceClickListener? = null
    lateinit var devicesAdapter: DeviceAdapter
    val viewModel: AndroidDevicesViewModel by viewModels<AndroidDevicesViewModel>()
    /**
     * Holds the one pending delayed check. observeDevices cancels it before launching a new one,
     * so only the latest wait can trigger a restart.
     */
    var observeJob: Job? = null

    lateinit var tvConnectionManager: CoroutineScope
    /**
     * The callbacks change this list only inside runOnUiThread blocks, and observeDevices reads it
     * on Dispatchers.Main. resetDeviceList replaces the instance, while restartDiscovery clears it
     * in place. The adapter is always given a toList copy, so later changes here do not touch a
     * list already submitted.
     */
    var devices = ArrayList<DeviceInfo>()

    init {
        Handler(Looper.getMainLooper())
    }

    /**
     * Each callback returns early once the fragment is detached or the activity is finishing or
     * destroyed, and swallows any exception. A callback that arrives during or after teardown
     * therefore changes nothing.
     */
    val discoveryListener = object : ServiceDiscoverer.DiscoveryCallback {
        override fun onDiscoveryStarted() {

        }

        override fun onResolved(device: Endpoint?, tvDevice: AndroidTvEndpoint) {
            try {
                if (!isAdded) return
                if (device == null) return
                if (requireActivity().isFinishing || requireActivity().isDestroyed) return
                // Entries are keyed by deviceIp, so a device resolved again replaces its old entry
                // instead of being listed twice; the new entry is appended at the end, which moves
                // it to the bottom of the list.
                // The list is changed on the UI thread, where updateDeviceList reads it.
                requireActivity().runOnUiThread {
                    // This match compares groupName with the endpoint's URI string, whereas
                    // onFound and onLost match id against description.
                    val deviceIndex = devices.indexOfFirst { it.groupName == device.uri.toString() }
                    if (deviceIndex != -1) devices.removeAt(deviceIndex)
                    devices.add(UiHelpers.deviceInfo(tvDevice))
                    updateDeviceList()
                }
            } catch (e: Exception) {
                // no-op
            }
        }

        override fun onDiscoveryStopped() {
            try {
                if (!isAdded) return
                // The STARTED check stops a discovery stop that arrives after the fragment has
                // left the started state from being turned into a restart.
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
                if (requireActivity().isFinishing || requireActivity().isDestroyed) return
                // A stopped discovery is restarted at once, so discovery keeps running while the
                // fragment stays started; onStop stops it through the view model.
                requireActivity().runOnUiThread { restartDiscovery() }
            } catch (e: Exception) {
                // no-op
            }
        }

        override fun onFound(tvDevice: AndroidTvEndpoint) {
            try {
                if (!isAdded) return
                if (requireActivity().isFinishing || requireActivity().isDestroyed) return
                // Three analytics events are sent for each found device: one named with its port,
                // one with the endpoint's string form and one fixed name.
                DialogUtils.logAnalyticsEvent(requireActivity(), "Device_Found_" + tvDevice.port)
                DialogUtils.logAnalyticsEvent(requireActivity(), "Device_Found_Andr_$tvDevice")
                DialogUtils.logAnalyticsEvent(requireActivity(), "Device_Found_Tv_Andr")
                requireActivity().runOnUiThread {
                    // A device found again replaces its entry, matched by id against description,
                    // and goes to the end of the list.
                    val deviceIndex = devices.indexOfFirst { it.id == tvDevice.description }
                    if (deviceIndex != -1) devices.removeAt(deviceIndex)
                    devices.add(UiHelpers.deviceInfo(tvDevice))
                    updateDeviceList()
                }
            } catch (e: Exception) {
                // no-op
            }
        }

        override fun onLost(tvDevice: AndroidTvEndpoint) {
            try {
                if (!isAdded) return
                if (requireActivity().isFinishing || requireActivity().isDestroyed) return
                requireActivity().runOnUiThread {
                    // The lost entry is removed first, but resetDeviceList then empties the whole
                    // list and restarts discovery. Other devices reappear only when discovery
                    // reports them again.
                    val deviceIndex = devices.indexOfFirst { it.id == tvDevice.description }
                    if (deviceIndex != -1) devices.removeAt(deviceIndex)
                    resetDeviceList()
                }
            } catch (e: Exception) {
                // no-op
            }
        }

        override fun onDiscoveryFailed() {
            try {
                if (!isAdded) return
                if (requireActivity().isFinishing || requireActivity().isDestroyed) return
                // On failure the list is emptied and discovery restarted through resetDeviceList.
                requireActivity().runOnUiThread { resetDeviceList() }
            } catch (e: Exception) {
                // no-op
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Discovery starts each time the fragment becomes started. On first show, onViewCreated
        // also starts it.
        viewModel.startDiscovery(discoveryListener)
    }

    override fun onStop() {
        super.onStop()
        // Stops discovery, clears any selection in the adapter and dismisses the dialogs held by
        // dialogUtils.
        viewModel.stopDiscovery()
        devicesAdapter.clearSelection()
        dialogUtils.dismissDialogs()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (requireActivity() is OnDeviceClickListener) mCallback = requireActivity() as OnDeviceClickListener
        // NSD does not run on a JVM: PREF_REMOTE "androidtv_address" ("host:port", unset by default)
        // adds a provider that reports the TV there (the stand-in on 127.0.0.1) on every discovery.
        prefHelper.prefs.getString("androidtv_address", null)?.let { address ->
            val providers = viewModel.discoverer.providers
            // The provider is inserted at index 0, ahead of the existing providers. The none check
            // keeps it from being added a second time when the view is created again.
            if (providers.none { it is AddressDiscovery }) providers.add(0, AddressDiscovery(address))
        }
        viewModel.upDateConnectionStatus(internetController.hasInternet())

        // observe devices from fragment scope
        lifecycleScope.launch {
            observeDevices()
        }
        AppLogger.log("cvv Service Starting")

        // set window params
        val width = (requireContext().resources.displayMetrics.widthPixels * 0.84).toInt()
        val height = (requireContext().resources.displayMetrics.heightPixels * 0.6).toInt()
        dialog?.window?.setLayout(width, height)
        // A ColorDrawable with ARGB 0 is fully transparent.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.ivRefresh.setOnClickListener {
            mCallback?.onOpenSettingsClicked()
        }
        // init recycler
        val layoutManager = LinearLayoutManager(requireActivity())
        binding.rvDevices.layoutManager = layoutManager
        binding.rvDevices.adapter = devicesAdapter
        // With no item animator, each submitted list replaces the rows without change animations.
        binding.rvDevices.itemAnimator = null

        binding.connectNowBtn.setOnClickListener {
            mCallback?.onOpenSettingsClicked()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Both handlers are given this fragment; row taps and connect taps are routed to them.
        devicesAdapter.onDeviceClick = DeviceClickHandler(this)
        devicesAdapter.onConnectClick = TvDeviceClickHandler(this)

        observeDevices()

        // Colors are applied once here from the dark-mode preference, so a change of that
        // preference takes effect only when the view is created again.
        if (prefHelper.isDarkMode()) {
            binding.ivClose.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.white))
            binding.ivRefresh.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.white))
            ViewUtils.tintBackgrounds(R.color.dark_bg_color, binding.devicesDialogLayout)
            ViewUtils.tintBackgrounds(R.color.main_card_bg_dark, binding.clGuide)
            ViewUtils.setTextColors(whiteColor, binding.tvTitle, binding.tvWifTxt)
            ViewUtils.tintBackgrounds(R.color.remote_toolbar_color, binding.tvStep1, binding.tvStep2, binding.tvStep3)
            ViewUtils.setTextColors(whiteColor, binding.tvStep3Desc, binding.tvStep2Desc, binding.tvStep1Desc)
        } else {
            val titleColor = ContextCompat.getColor(requireActivity(), R.color.dark_bg_color)
            ViewUtils.setTextColors(titleColor, binding.tvTitle, binding.tvWifTxt)
            binding.ivClose.setColorFilter(blackColor)
            binding.ivRefresh.setColorFilter(blackColor)
            ViewUtils.tintBackgrounds(R.color.white, binding.clGuide, binding.devicesDialogLayout)
            ViewUtils.tintBackgrounds(R.color.lang_selected_clr, binding.tvStep1, binding.tvStep2, binding.tvStep3)
            ViewUtils.setTextColors(blackColor, binding.tvStep3Desc, binding.tvStep2Desc, binding.tvStep1Desc)
        }

        // start search
        startSearch()

        // start discovering in fragment coroutine
        lifecycleScope.launch {
            viewModel.startDiscovery(discoveryListener)
        }
    }

    /**
     * When the list has devices and Wi-Fi is enabled, the empty and no-internet panels are hidden,
     * the guide is shown and a copy of the list is submitted. Otherwise the adapter is left alone,
     * and cldevices or clNoInternet is shown depending on Wi-Fi. For example, with Wi-Fi off and
     * three devices, only clNoInternet is visible.
     */
    fun updateDeviceList() {
        if (devices.isNotEmpty() && viewModel.isWifiEnabled) {
            AppLogger.log("cvv check devices ${devices.count()}")
            binding.cldevices.visibility = View.GONE
            binding.clNoInternet.visibility = View.GONE
            binding.clGuide.visibility = View.VISIBLE
            devicesAdapter.submitList(devices.toList())
            return
        }
        binding.cldevices.visibility = if (viewModel.isWifiEnabled) View.VISIBLE else View.GONE
        binding.clNoInternet.visibility = if (!viewModel.isWifiEnabled) View.VISIBLE else View.GONE
    }

    /**
     * The job starts on the IO dispatcher and refreshes the panels on Main. After waiting 8000 ms,
     * it checks on Main whether the list is still empty. restartDiscovery calls this method again,
     * so while nothing is found the check repeats about every 8 seconds for as long as
     * lifecycleScope is active.
     */
    fun observeDevices() {
        try {
            observeJob?.cancel()
            observeJob = lifecycleScope.launch(Dispatchers.IO) {
                if (isActive) {
                    withContext(Dispatchers.Main) { updateDeviceList() }
                    delay(8000L)
                    // restart discovery when nothing was found after the wait
                    withContext(Dispatchers.Main) { if (devices.isEmpty()) restartDiscovery() }
                }
            }
        } catch (e: Exception) {
            // no-op
        }
    }

    /**
     * The list is replaced with a new empty instance, and the empty copy is submitted before
     * discovery restarts. Any exception is shown to the user as a toast with its message.
     */
    fun resetDeviceList() {
        try {
            devicesAdapter.clearSelection()
            devices = ArrayList()
            devicesAdapter.submitList(devices.toList())
            binding.clNoInternet.visibility = View.GONE
            binding.clGuide.visibility = View.VISIBLE
            restartDiscovery()
        } catch (e: Exception) {
            DialogUtils.showToast(requireActivity(), e.message.toString())
        }
    }

    /**
     * The order matters: the list is cleared, the adapter emptied, and startSearch then refreshes
     * the panels for the empty list. Only after that does discovery start and a new delayed check
     * begin.
     */
    fun restartDiscovery() {
        try {
            devices.clear()
        } catch (e: Exception) {
            // no-op
        }
        devicesAdapter.submitList(emptyList())
        startSearch()
        viewModel.startDiscovery(discoveryListener)
        observeDevices()
    }

    /**
     * A failure here is logged through DialogUtils.logException with the original message and is
     * not rethrown.
     */
    fun startSearch() {
        try {
            updateDeviceList()
        } catch (e: Exception) {
            DialogUtils.logException(Exception("DevicesActivity startSearch() : Exception on starting search\n${e.message}"))
        }
    }

    /**
     * Nothing is inflated here; the already assigned binding's root is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }
}
