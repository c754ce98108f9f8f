/*
 * Shows a dialog listing the TVs that Connect SDK's DiscoveryManager has found, and connects to
 * the one the user picks. While the dialog is visible it is registered as the discovery listener.
 * Each discovery callback calls startDiscovery, which rebuilds devices from availableDevices,
 * updates the adapter and visibility, and restarts a loop that calls restartDiscovery every 5 s
 * while there is internet. Tapping a row connects a ConnectableDevice with deviceListener
 * attached; its onDeviceReady passes the device to connectDevice, which stores it in CastSession
 * and shows the connected dialog, and that dialog's callback dismisses this fragment and notifies
 * DefaultRemoteActivity. Pairing prompts and disconnects are acted on only while the fragment is
 * resumed.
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
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.command.ServiceCommandError
import app.ui.UiHelpers
import com.smart.tvremote.all.tv.control.universal.tet.R
import com.smart.tvremote.all.tv.control.universal.tet.RemoteApp
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.DefaultRemoteActivity

import adapters.DeviceAdapter
import app.ui.binding.DevicesBinding
import logging.AppLogger
import theme.DeviceInfo
import model.getDeviceInfo
import app.update.CastSession
import app.brands.DialogUtils
import app.brands.TvDialogs
import app.brands.ViewUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import hotspot.BaseDialogFragment

class DevicesDialogFragment : BaseDialogFragment(), DiscoveryManagerListener {

    // --- Fields ---
    var devices = arrayListOf<DeviceInfo>()
    /**
     * Receives whole replacement lists through submitList, and exposes the onDeviceClick and
     * onConnectClick hooks that are assigned in onViewCreated.
     */
    lateinit var devicesAdapter: DeviceAdapter
    /**
     * Holds the single discovery-restart loop; startDiscovery cancels it before launching a new
     * one, so at most one loop is tracked at a time.
     */
    var searchJob: Job? = null
    /**
     * Guards inject so the component injects this fragment only once, however often inject is
     * called.
     */
    private var injected = false
    lateinit var dialogUtils: TvDialogs
    lateinit var binding: DevicesBinding
    /**
     * The device being connected from a row tap; it is separate from CastSession.connectedDevice,
     * which is set only in connectDevice.
     */
    var connectedDevice: ConnectableDevice? = null
    /**
     * A single instance, so each removeListener call matches the listener that addListener
     * registered.
     */
    val deviceListener = DeviceConnectionListener()
    /** The address of a TV opened from Recent: its row is tapped for the user once it is discovered. */
    var recentAddress: String? = null

    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as DevicesFragmentInjector).injectSamsungConnectDialogFragment(this)
        }
    }

    // --- LifecycleCallbacks ---

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppLogger.logDebug("cvv Service Starting")

        // lifecycleScope runs on Dispatchers.Main.immediate, so from the main thread this removal
        // runs at once, before the addListener below; this keeps the fragment from being
        // registered twice.
        lifecycleScope.launch {
            try {
                DiscoveryManager.getInstanceOrMake(requireContext())
                    .removeListener(this@DevicesDialogFragment)
            } catch (ignored: Exception) { }
        }

        try {
            val app = RemoteApp.appContext as RemoteApp
            // Discovery is set up before the listener is added, so callbacks can reach this
            // fragment.
            RemoteApp.initDiscovery()
            DiscoveryManager.getInstanceOrMake(context).addListener(this)
        } catch (ignored: Exception) { }

        // For example, a 1080 x 2400 screen gives a 907 x 1440 dialog, because 1080 * 0.84 is
        // truncated to 907 and 2400 * 0.6 is 1440.
        val width = (resources.displayMetrics.widthPixels * 0.84).toInt()
        val height = (resources.displayMetrics.heightPixels * 0.6).toInt()
        dialog?.window?.setLayout(width, height)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.ivRefresh.setOnClickListener {
            reloadDialog()
        }

        binding.rvDevices.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = devicesAdapter
            itemAnimator = null
        }

        binding.ivRefresh.setOnClickListener {
            reloadDialog()
        }

        // Replaces the close listener set above
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Any earlier device is disconnected and detached first. The listener is attached before
        // connect() so that onPairingRequired or onDeviceReady reaches DeviceConnectionListener,
        // and onDeviceReady then calls connectDevice.
        devicesAdapter.onDeviceClick = { device ->
            disconnectDevice()
            connectedDevice = device.device
            connectedDevice?.addListener(deviceListener)
            connectedDevice?.connect()
        }

        // Skips the connect handshake: the row's device goes straight to connectDevice.
        devicesAdapter.onConnectClick = { device ->
            connectDevice(device)
        }

        // Discovery handling
        startDiscovery()

        // theme settings
        if (prefHelper.isDarkMode()) {
            // In dark mode the icons and text are white on dark backgrounds; the else branch
            // applies black-on-white with a different step colour.
            binding.ivClose.setColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.white)
            )
            binding.ivRefresh.setColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.white)
            )
            ViewUtils.tintBackgrounds(R.color.dark_bg_color, binding.devicesDialogLayout)
            ViewUtils.tintBackgrounds(R.color.main_card_bg_dark, binding.clGuide)
            ViewUtils.setTextColors(
                whiteColor,
                binding.tvTitle, binding.tvWifTxt
            )
            ViewUtils.tintBackgrounds(
                R.color.remote_toolbar_color,
                binding.tvStep1, binding.tvStep2, binding.tvStep3
            )
            ViewUtils.setTextColors(
                whiteColor,
                binding.tvStep3Desc, binding.tvStep2Desc, binding.tvStep1Desc
            )
        } else {
            ViewUtils.setTextColors(
                ContextCompat.getColor(requireActivity(), R.color.dark_bg_color),
                binding.tvTitle, binding.tvWifTxt
            )
            binding.ivClose.setColorFilter(blackColor)
            binding.ivRefresh.setColorFilter(blackColor)
            ViewUtils.tintBackgrounds(
                R.color.white,
                binding.clGuide, binding.devicesDialogLayout
            )
            ViewUtils.tintBackgrounds(
                R.color.lang_selected_clr,
                binding.tvStep1, binding.tvStep2, binding.tvStep3
            )
            ViewUtils.setTextColors(
                blackColor,
                binding.tvStep3Desc, binding.tvStep2Desc, binding.tvStep1Desc
            )
        }

        // Shows the guide or the empty-state panels based on devices as filled by startDiscovery
        // above.
        startSearch()

    }

    override fun onResume() {
        super.onResume()
        try {
            DiscoveryManager.getInstanceOrMake(context).removeListener(this@DevicesDialogFragment)
            // Removing the listener before adding it means a resume after onViewCreated still
            // leaves a single registration.
            DiscoveryManager.getInstanceOrMake(context).addListener(this@DevicesDialogFragment)
        } catch (_: Exception) { }
        // This cancels the loop started in onViewCreated and starts a fresh one, so the next
        // restartDiscovery comes 5 s after the resume.
        startDiscovery()
        // Online, the list is redrawn from the current devices; offline, it is emptied and the
        // no-internet panel is shown.
        if (internetController.hasInternet()) {
            refreshDevices()
        } else {
            showEmptyState()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        devicesAdapter.clearSelection()

        // Closes any connected, pairing or progress dialog left open from this fragment.
        dialogUtils.dismissDialogs()
        // The device keeps no listener of a closed dialog (its callbacks need the activity).
        connectedDevice?.removeListener(deviceListener)

        try {
            DiscoveryManager.getInstanceOrMake(context)
                .removeListener(this@DevicesDialogFragment)
        } catch (_: Exception) { }

    }

    override fun onPause() {
        super.onPause()
        try {
            // Unregistered while paused, so discovery callbacks do not rebuild the list; onResume
            // registers the listener again.
            DiscoveryManager.getInstanceOrMake(context)
                .removeListener(this@DevicesDialogFragment)
        } catch (_: Exception) { }

    }

    // --- DiscoveryManagerListener ---

    override fun onDeviceAdded(manager: DiscoveryManager?, device: ConnectableDevice?) {
        // Every add, remove, update or failure callback goes back to the UI thread and calls
        // startDiscovery. That rebuilds the list from availableDevices and resets the 5 s restart
        // timer. For example, an update 4 s into a loop cancels it, and the next restart then
        // comes 9 s after the loop first started.
        UiHelpers.onUiThread(requireActivity()) {
            startDiscovery()
            AppLogger.logDebug("onDeviceAdded: ${device?.friendlyName}")
            // Three analytics events are sent per found device: one with its friendly name, one
            // fixed, and one with its connected service names.
            DialogUtils.logAnalyticsEvent(
                requireActivity(),
                "Default_Device_Found_${device?.friendlyName}"
            )
            DialogUtils.logAnalyticsEvent(
                requireActivity(), "Device_Found_Tv_Default"
            )
            DialogUtils.logAnalyticsEvent(
                requireActivity(), "Service_Found_${device?.connectedServiceNames}"
            )
        }
    }

    override fun onDeviceRemoved(manager: DiscoveryManager?, device: ConnectableDevice?) {
        UiHelpers.onUiThread(requireActivity()) {
            startDiscovery()
            AppLogger.logDebug("onDeviceRemoved: ${device?.friendlyName}")
        }
    }

    override fun onDeviceUpdated(manager: DiscoveryManager?, device: ConnectableDevice?) {
        UiHelpers.onUiThread(requireActivity()) {
            startDiscovery()
            AppLogger.logDebug("onDeviceUpdated: ${device?.friendlyName}")
        }
    }

    override fun onDiscoveryFailed(manager: DiscoveryManager?, error: ServiceCommandError?) {
        UiHelpers.onUiThread(requireActivity()) {
            startDiscovery()
        }
    }

    // --- Interactions ---

    fun reloadDialog() {
        // The outer try shows any failure as a message; the inner one lets a failed disconnect
        // still allow the list reset.
        try {
            try {
                // Drops the globally shared connection, not only this dialog's connectedDevice.
                CastSession.connectedDevice?.disconnect()
                CastSession.connectedDevice = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
            devicesAdapter.clearSelection()
            binding.clNoInternet.visibility = View.GONE
            binding.clGuide.visibility = View.VISIBLE
            // The backing list is replaced with an empty one and the adapter is given an empty list. Both are needed
            // because updateDeviceList only pushes items when the list is non-empty.
            devices = arrayListOf<DeviceInfo>()
            devicesAdapter.submitList(emptyList())
            startSearch()
            // Makes DiscoveryManager search again; new devices come back through onDeviceAdded.
            DiscoveryManager.getInstanceOrMake(context)
                .restartDiscovery()
        } catch (e: Exception) {
            DialogUtils.showMessage(requireActivity(), e.message.toString())
        }

    }

    // --- Helpers ---

    private fun refreshDevices() {
        try {
            // Does nothing once the host activity is finishing or destroyed, because the view
            // updates below need it.
            if (requireActivity().isFinishing || requireActivity().isDestroyed) return
            updateDeviceList()
            devicesAdapter.clearSelection()
            startSearch()
        } catch (ignored: Exception) { }
    }

    private fun showEmptyState() {
        try {
            if (requireActivity().isFinishing || requireActivity().isDestroyed) return
            // Hides the list and guide panels, shows the no-internet panel, and clears both the
            // backing list and the adapter.
            binding.cldevices.visibility = View.GONE
            binding.clGuide.visibility = View.GONE
            binding.clNoInternet.visibility = View.VISIBLE
            devices = arrayListOf<DeviceInfo>()
            devicesAdapter.submitList(devices)
        } catch (ignored: Exception) { }
    }

    fun updateDeviceList() {
        // With an empty list, online shows cldevices and clGuide, and offline shows only
        // clNoInternet. With a non-empty list, cldevices is hidden, clGuide is shown, and the
        // items are submitted.
        if (devices.isEmpty()) {
            val online = internetController.hasInternet()
            binding.cldevices.visibility = if (online) View.VISIBLE else View.GONE
            binding.clNoInternet.visibility = if (!online) View.VISIBLE else View.GONE
            binding.clGuide.visibility = if (online) View.VISIBLE else View.GONE
        } else {
            AppLogger.logDebug("cvv check devices ${devices.size}")
            binding.cldevices.visibility = View.GONE
            binding.clNoInternet.visibility = View.GONE
            binding.clGuide.visibility = View.VISIBLE
            devicesAdapter.submitList(devices)
        }
    }

    fun disconnectDevice() {
        // Returns without touching connectedDevice while the activity is finishing, so the field
        // keeps its value.
        if (requireActivity().isFinishing) return
        // The device is disconnected only if it reports itself connected, but the listener is
        // detached and the field cleared in every case.
        if (connectedDevice != null && connectedDevice?.isConnected == true) connectedDevice?.disconnect()
        connectedDevice?.removeListener(deviceListener)
        connectedDevice = null
    }

    fun connectDevice(c: DeviceInfo?) {
        // A null argument, for example from onDeviceReady with a null device, does nothing.
        if (c == null) return

        DialogUtils.logAnalyticsEvent(
            requireActivity(),
            "Connected_Default_" + c.name
        )
        DialogUtils.logAnalyticsEvent(
            requireActivity(),
            "Connected_Default_Tv"
        )

        // Publishes the chosen device through CastSession, where reloadDialog and the listener's
        // failure and disconnect handlers clear it again.
        CastSession.connectedDevice = c.device

        devicesAdapter.clearSelection()

        dialogUtils.showConnectedDialog(requireActivity(), c) {
            dismiss()
            // The host activity must be a DefaultRemoteActivity; any other host makes this cast
            // throw a ClassCastException.
            val activity = requireActivity() as DefaultRemoteActivity
            activity.onDeviceConnected()
            activity.updateConnectionState()
        }

    }

    private fun startDiscovery() {
        fillDevices()
        try {
            searchJob?.cancel()
            // Runs on Dispatchers.IO. With internet, it waits 5 s and then restarts discovery;
            // without internet, it rechecks every 500 ms. The loop ends only when the job is
            // cancelled or its scope ends.
            searchJob = lifecycleScope.launch(Dispatchers.IO) {
                while (true) {
                    if (internetController.hasInternet()) {
                        delay(5000)
                        try {
                            DiscoveryManager.getInstanceOrMake(requireContext()).restartDiscovery()
                        } catch (e: Exception) {
                            // A failed restart is logged and the loop continues with the next
                            // wait.
                            DialogUtils.logException(
                                Exception("DevicesActivity::Discovery restart exception \n${e.message}")
                            )
                        }
                    } else {
                        delay(500)
                    }
                }
            }
        } catch (ignored: Exception) { }
    }

    /** The list shows the devices DiscoveryManager has found. */
    private fun fillDevices() {
        // Replaces the reference with a new list that maps each available device through
        // getDeviceInfo.
        devices = ArrayList(DiscoveryManager.getInstanceOrMake(requireContext()).availableDevices.map { getDeviceInfo(it) })
        // After the list is shown, a row whose id equals recentAddress is tapped through
        // onDeviceClick. recentAddress is cleared first, so later refills do not connect again.
        updateDeviceList()
        // Only while resumed: the connection's callbacks are dropped before.
        if (isResumed) devices.find { it.id == recentAddress }?.let { recentAddress = null; devicesAdapter.onDeviceClick?.invoke(it) }
    }

    private fun startSearch() {
        try {
            // Errors from updating the views are logged as an exception and printed, not rethrown.
            updateDeviceList()
        } catch (e: Exception) {
            DialogUtils.logException(
                Exception("DevicesActivity startSearch() : Exception on starting search\n${e.message}")
            )
            e.printStackTrace()
        }
    }

    // --- Inner listeners ---

    inner class DeviceConnectionListener : ConnectableDeviceListener {
        override fun onPairingRequired(
            device: ConnectableDevice?, service: DeviceService?, pairingType: DeviceService.PairingType,
        ) {
            // Callbacks can arrive off the main thread, so all view and dialog work is posted to
            // the UI thread.
            UiHelpers.onUiThread(requireActivity()) {
                AppLogger.logDebug("cvv onPairingRequired")
                // The id of the device goes into the analytics event name, next to its friendly
                // name.
                if (isResumed) {
                    val type = device?.let {
                        it.id
                    }

                    DialogUtils.logAnalyticsEvent(
                        requireActivity(), "Pairing_Required_${type}_${device?.friendlyName}"
                    )

                    when (pairingType) {
                        // FIRST_SCREEN shows a confirmation dialog whose callback disconnects.
                        // PIN_CODE and MIXED ask for a PIN, which is sent with sendPairingKey, and
                        // cancelling calls cancelPairing. Any other pairing type is ignored.
                        DeviceService.PairingType.FIRST_SCREEN -> {
                            dialogUtils.showConfirmConnectionDialog(requireActivity()) {
                                disconnectDevice()
                            }
                        }

                        DeviceService.PairingType.PIN_CODE, DeviceService.PairingType.MIXED -> {
                            try {
                                dialogUtils.showPairingConnectDialog(
                                    requireActivity(),
                                    { pin: String -> device?.sendPairingKey(pin) },
                                    { device?.cancelPairing() }
                                )

                            } catch (e: Exception) {
                                // A failure to show the PIN dialog is recorded only as an
                                // analytics event.
                                DialogUtils.logAnalyticsEvent(
                                    requireActivity(),
                                    "DefaultDevice_PairingDialog_Exception_" + e.message
                                )
                            }
                        }

                        else -> Unit
                    }
                }
            }
        }

        override fun onCapabilityUpdated(
            device: ConnectableDevice?, added: List<String>?, removed: List<String>?,
        ) = Unit

        /**
         * Unlike the other handlers, this one is not gated on isResumed.
         */
        override fun onConnectionFailed(device: ConnectableDevice?, error: ServiceCommandError?) {
            UiHelpers.onUiThread(requireActivity()) {
                AppLogger.logDebug("cvv onConnectionFailed")
                val type = device?.let { it.id }
                DialogUtils.logAnalyticsEvent(
                    requireActivity(), "Failed_Non_${type}_${device?.friendlyName}"
                )
                DialogUtils.logAnalyticsEvent(
                    requireActivity(), "DeviceConnectFailed_Default_${device?.friendlyName}"
                )
                DialogUtils.logAnalyticsEvent(
                    requireActivity(), "DeviceConnectFailed_Tv_Default"
                )

                // The toast appears only while a tap-started connection is tracked; a failure
                // after connectedDevice was cleared only logs events.
                if (connectedDevice != null) {
                    Toast.makeText(requireActivity(), "Failed to Connected", Toast.LENGTH_SHORT).show()
                }

                if (connectedDevice != null) {
                    // The listener is removed before disconnect, then both this dialog's reference
                    // and CastSession's are cleared.
                    connectedDevice?.removeListener(deviceListener)
                    connectedDevice?.disconnect()
                    connectedDevice = null
                    CastSession.connectedDevice = null
                }
            }
        }

        override fun onDeviceDisconnected(device: ConnectableDevice?) {
            UiHelpers.onUiThread(requireActivity()) {
                AppLogger.logDebug("cvv onDeviceDisconnected")
                // Ignored when not resumed, so connectedDevice and CastSession keep their values
                // in that case.
                if (isResumed) {
                    dialogUtils.hideProgressDialog()
                    connectedDevice?.removeListener(deviceListener)
                    connectedDevice = null
                    CastSession.connectedDevice = null

                    Toast.makeText(requireActivity(), "Device Disconnected", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }

        override fun onDeviceReady(device: ConnectableDevice?) {
            UiHelpers.onUiThread(requireActivity()) {
                AppLogger.logDebug("cvv onDevice Ready ${device?.isConnected.toString()}")
                // While not resumed, a ready device is only logged; connectDevice, and with it the
                // connected dialog, runs only when resumed.
                if (!isResumed) {
                    AppLogger.logDebug("cvv onConnected not resumed")
                } else {
                    dialogUtils.hideProgressDialog()
                    // Wraps the device with getDeviceInfo so it takes the same path as the connect
                    // button.
                    connectDevice(device?.let { getDeviceInfo(it) })
                }
            }
        }
    }
}
