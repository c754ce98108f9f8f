/*
 * Shows a dialog listing Samsung TVs found on the network and connects to the one the user taps,
 * then updates the hosting SamsungRemoteActivity. onResume and the network flow start discovery
 * through the view model, passing discovererListener. That listener replaces the shared devices
 * list, and updateDeviceVisibility switches between the scanning, no-internet and guide views.
 * observeDevices keeps one watchdog job in searchJob that restarts discovery if nothing has
 * appeared after 7 seconds. onPause stops discovery and cancels that job.
 */
package app.devices

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.smart.tvremote.all.tv.control.universal.tet.R
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SamsungRemoteActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import adapters.DeviceAdapter
import app.brands.TvDialogs
import app.brands.ViewUtils.setTextColors
import app.brands.DialogUtils.setEnabledRecursive
import app.brands.DialogUtils.logAnalyticsEvent
import app.brands.DialogUtils.logException
import app.brands.DialogUtils.showMessage
import app.brands.ViewUtils.tintBackgrounds
import app.ui.binding.DevicesBinding
import app.update.CastSession
import logging.AppLogger
import samsung.socket.SamsungWebSocket.closeSocket
import samsung.socket.ConnectionState.connect
import samsung.socket.ConnectionState.isConnected
import samsung.socket.ConnectionState.lastDevice
import theme.DeviceInfo
import samsung.SamsungDevicesViewModel
import java.util.ArrayList
import hotspot.BaseDialogFragment

/**
 * binding, samsungDevicesViewmodel and dialogUtils are lateinit and not assigned here, so they
 * must be set through inject before onCreateView reads binding.root; otherwise the access throws.
 */
class SamsungDevicesFragment : BaseDialogFragment() {
    lateinit var binding: DevicesBinding
    lateinit var samsungDevicesViewmodel: SamsungDevicesViewModel

    /**
     * The list is replaced rather than mutated. The listener, showEmptyState, resetDevices and
     * startDiscovery each assign a new instance, which the adapter then receives.
     */
    var devices = arrayListOf<DeviceInfo>()
    lateinit var devicesAdapter: DeviceAdapter
    /**
     * Holds at most one watchdog job, because observeDevices cancels the previous one before
     * launching another.
     */
    var searchJob: Job? = null
    lateinit var dialogUtils: TvDialogs
    /**
     * Guards inject so the component injection runs only once per fragment instance, even if
     * inject is called again.
     */
    var injected = false

    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as DeviceListFragmentInjector).injectSamsungDevicesDialogFragment(this)
        }
    }

    /**
     * Stops scanning and the watchdog while paused; onResume starts both again.
     */
    override fun onPause() {
        super.onPause()
        samsungDevicesViewmodel.stopDiscovery()
        searchJob?.cancel()
    }

    /**
     * With internet, refreshDevices already calls startDiscovery, so the final call clears the
     * list and restarts discovery a second time.
     */
    override fun onResume() {
        super.onResume()
        observeDevices()
        if (internetController.hasInternet()) {
            refreshDevices()
        } else {
            showEmptyState()
        }
        startDiscovery()
    }

    /**
     * Clears the adapter's selection and closes any dialogs opened through dialogUtils, such as
     * the connected dialog.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        devicesAdapter.clearSelection()
        dialogUtils.dismissDialogs()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * collectLatest cancels a still-running handler when a newer network value arrives, and
     * flowWithLifecycle collects only while the fragment is at least STARTED.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            CastSession.observeNetwork(requireActivity())
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { connected ->
                    if (connected) {
                        refreshDevices()
                    } else {
                        showEmptyState()
                    }
                }
        }

        AppLogger.log("cvv Service Starting")

        // Sizes the dialog window from the screen; for example, a 1080x2400 screen gives 907
        // (1080*0.84 = 907.2, truncated) by 1440.
        val width = (requireContext().resources.displayMetrics.widthPixels * 0.84).toInt()
        val height = (requireContext().resources.displayMetrics.heightPixels * 0.60).toInt()

        dialog?.window?.setLayout(width, height)
        // With a transparent window background, only the layout's own background, tinted below, is
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.apply {
            ivClose.setOnClickListener {
            }
            ivRefresh.setOnClickListener {
            }
            rvDevices.apply {
                layoutManager = LinearLayoutManager(requireActivity())
                adapter = devicesAdapter
                // Without an item animator, each submitList swap redraws the rows without change
                // animations.
                itemAnimator = null
            }

            connectNowBtn.setOnClickListener {
                refreshDevices()
            }
            ivClose.setOnClickListener {
            }
            // When the tapped device is already the connected lastDevice, the socket is reused.
            // Otherwise the old socket is closed and a new connection is opened, but only if
            // internet is available.
            devicesAdapter.onDeviceClick = { device ->
                logAnalyticsEvent(
                    requireActivity(), "Device_Selected__Sams_" + device.name
                )
                logAnalyticsEvent(requireActivity(), "Device_Selected_Tv_Sams")

                if (isConnected() && lastDevice == device) {
                    moveToRemoteActivity(device)
                } else {
                    closeSocket() // Ensure previous socket connection is closed
                    if (internetController.hasInternet()) {
                        AppLogger.log("cvvvBaseconnecting activity connectSamsung")

                        // On success the remote screen is opened for this device; the failure
                        // callback does nothing, so a failed attempt leaves the dialog as it is.
                        connect(
                            device,
                            { moveToRemoteActivity(device) },
                            { },
                            false
                        )
                    } else {
                        // Without internet no connection is attempted, and the previous socket
                        // stays closed.
                        Toast.makeText(
                            requireActivity(),
                            getString(R.string.turn_on_wifi),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }
            }

            devicesAdapter.onConnectClick = {
            }

            // Arms the watchdog; the later call in onResume cancels this job and starts a fresh
            // one.
            observeDevices()
        }

        val userExposeDialog = binding
        // The dark-mode preference picks one of two colour schemes for icons, backgrounds, step
        // badges and step texts.
        val go = prefHelper.isDarkMode()
        userExposeDialog.apply {
            if (go) {
                ivClose.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.white))
                ivRefresh.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.white))

                tintBackgrounds(R.color.dark_bg_color, devicesDialogLayout)
                tintBackgrounds(R.color.main_card_bg_dark, clGuide)

                val wifiTextViews = arrayOf(tvTitle, tvWifTxt)
                setTextColors(whiteColor, *wifiTextViews)

                val steps = arrayOf(tvStep1, tvStep2, tvStep3)
                tintBackgrounds(R.color.remote_toolbar_color, *steps)

                val instructionTexts = arrayOf(tvStep3Desc, tvStep2Desc, tvStep1Desc)
                setTextColors(whiteColor, *instructionTexts)
            } else {
                val wifiTextViews = arrayOf(tvTitle, tvWifTxt)
                setTextColors(ContextCompat.getColor(requireActivity(), R.color.dark_bg_color), *wifiTextViews)

                ivClose.setColorFilter(blackColor)
                ivRefresh.setColorFilter(blackColor)

                val wifiInfoLayout = arrayOf(clGuide, devicesDialogLayout)
                tintBackgrounds(R.color.white, *wifiInfoLayout)

                val steps = arrayOf(tvStep1, tvStep2, tvStep3)
                tintBackgrounds(R.color.lang_selected_clr, *steps)

                val instructionTexts = arrayOf(tvStep3Desc, tvStep2Desc, tvStep1Desc)
                setTextColors(blackColor, *instructionTexts)
            }
        }
        // At this point startSearch only applies updateDeviceVisibility to the current list.
        startSearch()
    }

    /**
     * Returns early if the host activity is finishing or destroyed. The dialog callback casts the
     * host to SamsungRemoteActivity, so any other host causes a ClassCastException.
     */
    fun moveToRemoteActivity(deviceModel: DeviceInfo) {
        try {
            if (requireActivity().isFinishing || requireActivity().isDestroyed) return

            devicesAdapter.clearSelection()
            dialogUtils.showConnectedDialog(requireActivity(), deviceModel) {
                val activity = requireActivity() as SamsungRemoteActivity
                // Connection state is checked again when the dialog callback runs, because it may
                // have changed while the dialog was open.
                if (isConnected()) {
                    try {
                        activity.deviceConnected = true
                        AppLogger.log("lastDeviceModelnew to comnnect = ${lastDevice}")
                        activity.binding.tvDeviceName.text = lastDevice?.name ?: "Unknown"
                        activity.binding.ivCast.setImageResource(R.drawable.ic_cast_connected)
                        activity.setConnectedDevice(lastDevice)
                        // clConnection is hidden and clRemote is enabled at full opacity only when
                        // isAppPurchased is true or lastDevice is null; otherwise those views keep
                        // their current state.
                        if (activity.prefHelper.isAppPurchased || lastDevice == null) {
                            activity.binding.clConnection.visibility = View.GONE
                            activity.binding.clRemote.setEnabledRecursive(true)
                            activity.binding.clRemote.alpha = 1f
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // dismiss needs the fragment to be attached to its FragmentManager, so it is
                // skipped once the fragment is detached.
                if (isAdded)
                    dismiss()
            }

        } catch (e: Exception) {
            logException(Exception("DevicesActivity moveToRemoteActivity() : Exception on moving to remote activity\n${e.message}"))
        }
    }

    /**
     * Runs a watchdog that refreshes the views on Main, waits 7000 ms, then calls startDiscovery
     * if the list is still empty. Because startDiscovery calls observeDevices again, this repeats
     * every 7 seconds until a device arrives or the job is cancelled.
     */
    fun observeDevices() {
        try {
            // Cancel any previous job
            searchJob?.cancel()

            searchJob = lifecycleScope.launch(Dispatchers.IO) {
                // Stops here if the job was cancelled before it began running.
                if (!isActive) return@launch

                withContext(Dispatchers.Main) {
                    updateDeviceVisibility()
                }

                // Wait for potential devices to appear
                delay(7000)

                withContext(Dispatchers.Main) {
                    if (devices.isEmpty()) {
                        startDiscovery()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Leaves the list as is here; startDiscovery clears it before scanning starts again.
     */
    fun refreshDevices() {
        try {
            if (requireActivity().isFinishing || requireActivity().isDestroyed) return

            updateDeviceVisibility()
            devicesAdapter.clearSelection()

            startSearch()
            startDiscovery()

        } catch (e: Exception) {
        }
    }

    /**
     * Shows the no-internet view and empties both the list and the adapter, so stale devices are
     * not shown offline.
     */
    fun showEmptyState() {
        try {
            if (requireActivity().isFinishing || requireActivity().isDestroyed) return

            binding.cldevices.visibility = View.GONE
            binding.clNoInternet.visibility = View.VISIBLE
            devices = arrayListOf()
            devicesAdapter.submitList(devices)

        } catch (e: Exception) {
        }
    }

    /**
     * Unlike showEmptyState, this hides the no-internet view and then restarts discovery.
     */
    fun resetDevices() {
        try {
            devicesAdapter.clearSelection()

            devices = arrayListOf()
            devicesAdapter.submitList(devices)
            binding.clNoInternet.visibility = View.GONE

            startDiscovery()
        } catch (e: Exception) {
            showMessage(requireActivity(), e.message.toString())
        }
    }

    /**
     * The steps run in order: clear the list and adapter, show the scanning or no-internet view
     * for the empty list, start discovery with the shared listener, then arm the watchdog.
     */
    fun startDiscovery() {
        devices = arrayListOf()
        devicesAdapter.submitList(emptyList())
        startSearch()

        samsungDevicesViewmodel.startDiscovery(discovererListener)

        observeDevices()
    }

    fun startSearch() {
        try {
            updateDeviceVisibility()
        } catch (e: Exception) {
            logException(Exception("DevicesActivity startSearch() : Exception on starting search\n${e.message}"))
        }
    }

    /**
     * Empty list with internet shows cldevices and clGuide; empty list without internet shows only
     * clNoInternet. A non-empty list hides both status views, shows clGuide and submits the list.
     */
    fun updateDeviceVisibility() {
        val isDeviceListEmpty = devices.isEmpty()
        val visibilityGone = View.GONE

        with(binding) {
            if (isDeviceListEmpty) {
                // Network state decides between the scanning view, the no-internet view and the guide
                val isWifiAvailable = internetController.hasInternet()
                cldevices.visibility =
                    if (isWifiAvailable && devices.isEmpty()) View.VISIBLE else View.GONE
                clNoInternet.visibility = if (!isWifiAvailable) View.VISIBLE else View.GONE
                clGuide.visibility = if (isWifiAvailable) View.VISIBLE else visibilityGone
            } else {
                AppLogger.log("cvv check devices " + devices.size)
                cldevices.visibility = View.GONE
                clNoInternet.visibility = View.GONE
                clGuide.visibility = View.VISIBLE
                devicesAdapter.submitList(devices)
            }
        }
    }


    /**
     * Each result replaces the whole list with copies of the reported items, so later changes to
     * the discovery's objects do not alter what is shown. The update runs in lifecycleScope, which
     * uses the main dispatcher, before the views are touched.
     */
    inner class DiscovererListener : DeviceFinderListener {
        override fun onDevicesFound(list: ArrayList<DeviceInfo>) {
            lifecycleScope.launch {
                devices = ArrayList(list.map { it.copy() })
                updateDeviceVisibility()
            }
        }
    }

    /**
     * This single listener instance is passed to the view model on every discovery restart.
     */
    val discovererListener = DiscovererListener()
}
