/*
 * Shows a dialog that lists the Roku devices found by the injected RemoteController's discovery,
 * keeping them in the devices list that the adapter displays. The discovery callback moves to the
 * UI thread, replaces any entry with the same id and redraws; refreshDeviceList picks the visible
 * panels from that list and the internet state. onStart starts discovery, onResume rescans, and
 * onPause stops discovery and cancels the timer job. observeDevices arms an 8-second check that
 * rescans while the list is empty, and rescanDevices re-arms it, so an empty search repeats until
 * the dialog pauses.
 */
package app.roku

import android.annotation.SuppressLint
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
import adapters.DeviceAdapter
import app.brands.DialogUtils
import app.brands.TvDialogs
import app.brands.ViewUtils
import app.devices.DiscoveryCallback
import app.remote.SecondaryClickDispatcher
import app.remote.TertiaryClickDispatcher
import app.ui.binding.DevicesBinding
import app.ui.clicks.ScreenClickListener
import com.smart.tvremote.all.tv.control.universal.tet.R
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.RokuRemoteActivity
import clicks.FireTvSettingsClickListener
import hotspot.BaseDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import theme.DeviceInfo

class RokuDevicesDialogFragment : BaseDialogFragment() {

    lateinit var devicesAdapter: DeviceAdapter
    lateinit var binding: DevicesBinding
    lateinit var dialogUtils: TvDialogs

    private var discoveryJob: Job? = null
    var devices: ArrayList<DeviceInfo> = ArrayList()
    lateinit var rokuDevicesViewmodel: RemoteController

    /**
     * Callbacks may arrive off the main thread, so each posts its work with runOnUiThread; with no
     * activity attached, a callback does nothing.
     */
    private val rokuDiscoveryListener = object : DiscoveryCallback {
        override fun onDiscoveryStarted() {
            activity?.runOnUiThread { refreshDeviceList() }
        }

        override fun onDiscoveryFailed() {
            activity?.runOnUiThread { refreshDeviceList() }
        }

        override fun onDeviceFound(device: DeviceInfo) {
            val activity = activity ?: return
            activity.runOnUiThread {
            // Devices are matched by id: the old entry is removed and the new one appended, so [A,
            // B] plus A found again gives [B, A].
            val pos = devices.indexOfFirst { it.id == device.id }
            if (pos != -1) {
                devices.removeAt(pos)
            }
            devices.add(device)
            AppLogger.log("cvv device found "+device.id)
            DialogUtils.logAnalyticsEvent(activity, "Device_Found_Roku_" + device.name)
            DialogUtils.logAnalyticsEvent(activity, "Device_Found_Tv_Roku")
            refreshDeviceList()
            }
        }
    }

    /**
     * Makes the component injection run once per fragment instance, however often inject is
     * called.
     */
    var injected = false

    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as RokuFragmentInjector).injectRemoteFragment(this)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stopping discovery and cancelling the job here keeps an 8-second rescan from firing
        // while the dialog is paused.
        rokuDevicesViewmodel.stopDiscovery()
        discoveryJob?.cancel()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        observeDevices()
        // Online, the list is redrawn, the selection cleared and a rescan started. Offline, the
        // list is swapped for an empty one. Exceptions are swallowed, and the rescanDevices call
        // at the end runs in both cases.
        val isinternetconnected = internetController.hasInternet()
        try {
            if (isinternetconnected) {
                if (!requireActivity().isFinishing && !requireActivity().isDestroyed) {
                    refreshDeviceList()
                    devicesAdapter.clearSelection()
                    startSearch()
                    rescanDevices()
                }
            } else {
                if (!requireActivity().isFinishing && !requireActivity().isDestroyed) {
                    devices = ArrayList()
                    devicesAdapter.submitList(devices)
                    refreshDeviceList()
                }
            }
        } catch (e: Exception) {
        }

        rescanDevices()
    }

    override fun onStart() {
        super.onStart()
        // Discovery starts here, before onResume, which clears the list and calls discover again
        // with the same listener.
        rokuDevicesViewmodel.discover(rokuDiscoveryListener)
    }

    override fun onStop() {
        super.onStop()
        devicesAdapter.clearSelection()
        dialogUtils.dismissDialogs()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        AppLogger.log("cvv Service Starting")
        val displayMetrics = requireContext().resources.displayMetrics
        // A 1080 x 2400 screen gives a 907 x 1440 window, since toInt truncates.
        val width = (displayMetrics.widthPixels * 0.84).toInt() // 84% of screen width
        val height = (displayMetrics.heightPixels * 0.6).toInt() // 60% of screen height
        dialog?.window?.setLayout(width, height)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.apply {
            // A view keeps one click listener, so this one is replaced by the ScreenClickListener
            // set on ivClose below.
            ivClose.setOnClickListener(FireTvSettingsClickListener(2, this@RokuDevicesDialogFragment))
            ivRefresh.setOnClickListener(SecondaryClickDispatcher(this@RokuDevicesDialogFragment, 1))
            rvDevices.apply {
                layoutManager = LinearLayoutManager(
                    requireActivity()
                )
                adapter = devicesAdapter
                itemAnimator = null // Disables the default item animations
            }
            connectNowBtn.setOnClickListener(TertiaryClickDispatcher(2, this@RokuDevicesDialogFragment))
            ivClose.setOnClickListener(ScreenClickListener(1, this@RokuDevicesDialogFragment))

        }

        // Taps made offline only show a toast. Otherwise the host is cast to RokuRemoteActivity,
        // so any other host activity makes the cast throw.
        devicesAdapter.onDeviceClick = { device ->
            DialogUtils.logAnalyticsEvent(requireActivity(), "Device_Selected_Roku_" + device.name)
            DialogUtils.logAnalyticsEvent(requireActivity(), "Device_Selected_Tv_Roku")
            if (!internetController.hasInternet()) {
                Toast.makeText(
                    requireActivity(), getString(R.string.turn_on_wifi), Toast.LENGTH_SHORT
                ).show()
            } else {
                (requireActivity() as RokuRemoteActivity).selectDevice(device)
            }
        }

        devicesAdapter.onConnectClick = {
            dismiss()
        }

        observeDevices()

        binding.apply {
            // Dark mode uses white icons and text on dark backgrounds; light mode uses black
            // icons, dark text and white backgrounds.
            if (prefHelper.isDarkMode()) {

                ivClose.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.white))
                ivRefresh.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.white))

                ViewUtils.tintBackgrounds(R.color.dark_bg_color, this.devicesDialogLayout)
                ViewUtils.tintBackgrounds(R.color.main_card_bg_dark, this.clGuide)
                ViewUtils.setTextColors(
                    whiteColor, this.tvTitle, this.tvWifTxt
                )
                ViewUtils.tintBackgrounds(
                    R.color.remote_toolbar_color,
                    this.tvStep1, this.tvStep2, this.tvStep3
                )
                ViewUtils.setTextColors(
                    whiteColor, this.tvStep3Desc, this.tvStep2Desc, this.tvStep1Desc
                )
            } else {
                ViewUtils.setTextColors(
                    ContextCompat.getColor(requireActivity(), R.color.dark_bg_color), this.tvTitle, this.tvWifTxt
                )
                ivClose.setColorFilter(blackColor)
                ivRefresh.setColorFilter(blackColor)
                ViewUtils.tintBackgrounds(R.color.white, this.clGuide, this.devicesDialogLayout)
                ViewUtils.tintBackgrounds(
                    R.color.lang_selected_clr,
                    this.tvStep1, this.tvStep2, this.tvStep3
                )
                ViewUtils.setTextColors(
                    blackColor, this.tvStep3Desc, this.tvStep2Desc, this.tvStep1Desc
                )

            }
        }

        startSearch()
    }



    /**
     * An empty list while online shows cldevices and clGuide, and an empty list offline shows only
     * clNoInternet. A non-empty list hides cldevices and clNoInternet, shows clGuide and submits
     * the devices. With an empty list the adapter is left as is, so callers clear it first.
     */
    fun refreshDeviceList() {
        val bin = getBinding()
        val clGuide = bin.clGuide
        val clNoInternet = bin.clNoInternet
        val cldevices = bin.cldevices

        if (devices.isEmpty()) {
            val isConnected = internetController.hasInternet()
            cldevices.visibility = if (isConnected) View.VISIBLE else View.GONE
            clNoInternet.visibility = if (isConnected) View.GONE else View.VISIBLE
            clGuide.visibility = if (isConnected) View.VISIBLE else View.GONE
        } else {
            AppLogger.log("cvv check devices " + devices.size)
            cldevices.visibility = View.GONE
            clNoInternet.visibility = View.GONE
            clGuide.visibility = View.VISIBLE

            // A fresh copy is submitted, so later in-place edits of devices cannot change the list
            // given to the adapter.
            getDevicesAdapter().submitList(ArrayList(devices))
        }
    }


    fun observeDevices() {
        try {
            // Cancelling first keeps a single timer job, so repeated calls restart the 8-second
            // window instead of stacking rescans.
            discoveryJob?.cancel()

            // Launched in lifecycleScope on IO, but all UI steps switch to Main.
            discoveryJob = lifecycleScope.launch(Dispatchers.IO) {
                if (!isActive) return@launch

                withContext(Dispatchers.Main) {
                    refreshDeviceList()
                }

                delay(8000)

                // If no device has appeared by 8 s, rescanDevices calls observeDevices, which arms
                // a check at 16 s. This running job cancels itself at that point, which is
                // harmless because this is its last step.
                withContext(Dispatchers.Main) {
                    if (devices.isEmpty()) {
                        rescanDevices()
                    }
                }
            }


        } catch (e: Exception) {

        }
    }

    /**
     * Beyond a plain rescan, this clears the selection and forces the guide panel; any failure is
     * shown as a message with the exception text.
     */
    fun resetDevices() {
        try {
            devicesAdapter.clearSelection()
            devices = ArrayList()
            devicesAdapter.submitList(devices)
            binding.clNoInternet.visibility = View.GONE
            binding.clGuide.visibility = View.VISIBLE
            rescanDevices()
        } catch (e: Exception) {
            DialogUtils.showMessage(requireActivity(), e.message.toString())
        }
    }

    /**
     * The list and adapter are emptied first so devices from the previous scan disappear. The
     * panels are then redrawn for the empty state, and only then does discovery restart and the
     * 8-second check get re-armed.
     */
    @SuppressLint("NewApi")
    fun rescanDevices() {
        devices.clear()
        devicesAdapter.submitList(emptyList())
        refreshDeviceList()
        rokuDevicesViewmodel.discover(rokuDiscoveryListener)
        observeDevices()
    }


    @SuppressLint("NewApi")
    fun startSearch() {
        try {
            binding.clNoInternet.visibility = View.GONE
            binding.clGuide.visibility = View.VISIBLE
            refreshDeviceList()
        } catch (e: Exception) {
            DialogUtils.logException(Exception("DevicesActivity startSearch() : Exception on starting search\n" + e.message))
            e.printStackTrace()
        }
    }


    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must already be injected here; reading the lateinit property earlier throws
        // UninitializedPropertyAccessException.
        val constraintLayout = getBinding().root
        return constraintLayout
    }

    // the (injected, so not private) property already has the JVM getter getBinding()
    @JvmName("getBindingOf")
    fun getBinding(): DevicesBinding {
        return binding
    }

    // the (injected, so not private) property already has the JVM getter getDevicesAdapter()
    @JvmName("getDevicesAdapterOf")
    fun getDevicesAdapter(): DeviceAdapter {
        return devicesAdapter
    }
}
