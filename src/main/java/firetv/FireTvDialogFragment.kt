/*
 * Dialog that lists Fire TV devices on the network and connects to the one the user taps. It
 * registers as a DiscoveryManager listener in onViewCreated and removes itself in onDestroyView,
 * and each discovery callback restarts the scan coroutine. Device data arrives through setDevices,
 * and updateVisibility then chooses which panels to show. Taps go to DeviceSelectedHandler and
 * AlreadyConnectedHandler, whose connect callbacks switch to the UI thread before touching the
 * dialog.
 */
package firetv

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.service.command.ServiceCommandError
import app.ui.UiHelpers
import com.smart.tvremote.all.tv.control.universal.tet.RemoteApp
import app.ui.binding.FireDevicesDialogBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.AppLogger
import registry.FragmentRegistry
import app.brands.DialogUtils
import hotspot.BaseDialogFragment
import hotspot.HotspotFragmentInjector

class FireTvDialogFragment : BaseDialogFragment(), DiscoveryManagerListener {

    lateinit var binding: FireDevicesDialogBinding
    lateinit var fireTVControl: FireTvControl
    val devices = ArrayList<FireTvDeviceModel>()
    lateinit var devicesAdapter: DeviceAdapter
    /**
     * Current discovery coroutine, kept so startDiscovery can cancel it before launching another.
     */
    var scanJob: Job? = null
    private var injected = false

    override fun inject() {
        // Guard so the injector runs at most once for this instance, even if inject is called
        // repeatedly.
        if (!injected) {
            injected = true
            (generatedComponent() as HotspotFragmentInjector).injectFireTvDevicesDialogFragment(this)
        }
    }

    /** The Fire TV devices DiscoveryManager reports (ObserveDevicesCoroutine). */
    fun setDevices(list: List<FireTvDeviceModel>) {
        devices.clear()
        devices.addAll(list)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so it must be assigned before this point, otherwise reading it
        // throws UninitializedPropertyAccessException.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The dialog is sized to 84% of screen width and 60% of height; on a 1080x2400 screen that
        // is 907x1440 after toInt truncates.
        val width = resources.displayMetrics.widthPixels * 0.84
        val height = resources.displayMetrics.heightPixels * .6

        dialog?.window
            ?.setLayout(
                width.toInt(),
                height.toInt()
            )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        binding.backButton.setOnClickListener {
        }
        binding.refreshButton.setOnClickListener {
        }
        FragmentRegistry.current = this
        binding.closeButton.setOnClickListener { dismiss() }

        binding.devicesRecycler
            .apply {
                layoutManager = LinearLayoutManager(requireActivity())
                adapter = devicesAdapter
            }
        // A normal item tap starts a connection, while the connect-button path assumes the device
        // is already connected.
        devicesAdapter.onItemClick = DeviceSelectedHandler(this)
        devicesAdapter.onConnectClick = AlreadyConnectedHandler(this)
        // Any exception during discovery setup is swallowed, so the scan below still starts even
        // if the listener was never registered.
        try {
            RemoteApp.appContext as RemoteApp
            RemoteApp.initDiscovery()
            DiscoveryManager.getInstanceOrMake(context).addListener(this)
        } catch (ex: Exception) {
        }
        startDiscovery()
    }

    /**
     * Removing the listener here keeps discovery callbacks, which call requireActivity, from
     * reaching a dialog whose view is gone.
     */
    override fun onDestroyView() {
        DiscoveryManager.getInstanceOrMake(context).removeListener(this)
        super.onDestroyView()
    }

    fun updateVisibility() {
        val clDevices = binding.cldevices
        val clNoInternet = binding.clNoInternet
        val clGuide = binding.clGuide
        // With no devices, network state decides: online shows the devices panel and the guide,
        // offline shows only the no-internet panel.
        if (devices.isEmpty()) {
            val isNetworkConnected = internetController.hasInternet()
            clDevices.visibility = if (isNetworkConnected) View.VISIBLE else View.GONE
            clNoInternet.visibility = if (!isNetworkConnected) View.VISIBLE else View.GONE
            clGuide.visibility = if (isNetworkConnected) View.VISIBLE else View.GONE
        } else {
            AppLogger.log("cvv check devices ${devices.size}")
            clDevices.visibility = View.GONE
            clNoInternet.visibility = View.GONE
            clGuide.visibility = View.VISIBLE
            // toList passes a snapshot, so a later setDevices that clears the backing list does
            // not alter what the adapter holds.
            devicesAdapter.submitList(devices.toList())
        }
    }

    fun startDiscovery() {
        try {
            // Cancelling first means only the latest scan is kept as scanJob and earlier ones are
            // asked to stop; errors from launching are swallowed.
            scanJob?.cancel(null)
            scanJob = lifecycleScope.launch(Dispatchers.IO) {
                observeDevices(this@FireTvDialogFragment)
            }
        } catch (ex: Exception) {
        }
    }

    fun showConnectFailure(reason: String) {
        // Toast and analytics go through UiHelpers.onUiThread with the activity, the same wrapper the discovery
        // callbacks use.
        UiHelpers.onUiThread(requireActivity()) {
            DialogUtils.showToast(requireActivity(), "Failed to connect to ${fireTVControl.device?.name}")
            DialogUtils.logAnalyticsEvent(requireActivity(), "DeviceConnectFailed_firetv_${reason}")
        }
    }

    /**
     * Each discovery event (added, removed, updated or failed) restarts the scan on the UI thread,
     * and only additions also log analytics with the device's friendly name.
     */
    override fun onDeviceAdded(manager: DiscoveryManager?, device: ConnectableDevice?) {
        UiHelpers.onUiThread(requireActivity()) {
            startDiscovery()
            AppLogger.log("onDeviceAdded: ${device?.friendlyName}")
            DialogUtils.logAnalyticsEvent(requireActivity(),"Amazon_Device_Found_${device?.friendlyName}")
            DialogUtils.logAnalyticsEvent(requireActivity(),"Device_Found_Tv_Amazon")

        }
    }

    override fun onDeviceRemoved(manager: DiscoveryManager?, device: ConnectableDevice?) {
        UiHelpers.onUiThread(requireActivity()) {
            startDiscovery()
        }
    }

    override fun onDeviceUpdated(manager: DiscoveryManager?, device: ConnectableDevice?) {
        UiHelpers.onUiThread(requireActivity()) {
            startDiscovery()
        }
    }

    override fun onDiscoveryFailed(manager: DiscoveryManager?, error: ServiceCommandError?) {
        UiHelpers.onUiThread(requireActivity()) {
            startDiscovery()
        }
    }

}
