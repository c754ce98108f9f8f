/*
 * Shows a dialog that lists Garralia devices found on the local network and lets the user pick
 * one. The view model's discovery reports through discoveryCallback, which moves to the UI thread
 * and edits the devices list. updateDeviceList then chooses which panels show and gives the
 * adapter a copy of that list. Discovery follows the lifecycle: it starts in onStart, restarts
 * from a cleared list in onResume and stops in onPause, while a separate coroutine in discoveryJob
 * collects the view model's discoveredDevices flow.
 */
package garralia

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.brands.DialogUtils
import app.brands.TvDialogs
import app.brands.ViewUtils
import app.devices.DiscoveryCallback
import app.inject.ActionClickListener
import app.inject.ClickHandler
import app.inject.MenuClickListener
import app.ui.binding.DevicesBinding
import app.ui.input.OnClickDispatcher
import adapters.DeviceAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger
import theme.DeviceInfo
import com.smart.tvremote.all.tv.control.universal.tet.R
import hotspot.BaseDialogFragment

class SettingsScreen() : BaseDialogFragment(){
    /**
     * Working list edited by the callback and the collector; updateDeviceList gives the adapter a
     * copy, so later edits here do not change a list the adapter already holds.
     */
    var devices: ArrayList<DeviceInfo> = ArrayList()
    lateinit var binding:DevicesBinding
    lateinit var garraliaDevicesViewmodel : GarraliaDevicesViewModel
    lateinit var dialogUtils: TvDialogs
    lateinit var devicesAdapter: DeviceAdapter
    /**
     * startDiscovery cancels the previous job before it launches a new one, so only one collector
     * is kept in this field.
     */
    var discoveryJob: Job? = null
    /**
     * Each event is posted with runOnUiThread; once the fragment is detached, activity is null and
     * the event is dropped.
     */
    private val discoveryCallback = object : DiscoveryCallback {
        override fun onDiscoveryStarted() {
            activity?.runOnUiThread { startDiscovery() }
        }

        // Only refreshes the panels from the current list; no error is shown here.
        override fun onDiscoveryFailed() {
            activity?.runOnUiThread { updateDeviceList() }
        }

        override fun onDeviceFound(deviceInfo: DeviceInfo) {
            activity?.runOnUiThread {
            // A report whose id is already listed replaces the older entry and moves to the end,
            // so [A, B] becomes [B, A'] when A is reported again.
            var isDeviceExistpos = -1
            for ((pos, devicein) in devices.withIndex()) {
                if (devicein.id == deviceInfo.id) {
                    isDeviceExistpos = pos
                    break
                }
            }
            if (isDeviceExistpos != -1)
                devices.removeAt(isDeviceExistpos)

            // Both analytics events are logged on every report, repeats included.
            DialogUtils.logAnalyticsEvent(requireActivity(), "Device_Found_Garralia_" + deviceInfo.name)
            DialogUtils.logAnalyticsEvent(requireActivity(), "Device_Found_Tv_Garralia")

            devices.add(deviceInfo)
            AppLogger.log("cvv device found ${deviceInfo.id}")
            updateDeviceList()
            }
        }
    }

    /**
     * Makes inject() run the component injection only once, however often it is called.
     */
    var injected = false

    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as GarraliaFragmentInjector).injectGarraliaDevicesDialogFragment(this)
        }
    }

    /**
     * Paired with onResume, which starts the search again through restartDiscovery.
     */
    override fun onPause() {
        super.onPause()
        garraliaDevicesViewmodel.stopDiscovery()
    }

    /**
     * With internet, refreshDevices already ends in restartDiscovery, so the view model search is
     * stopped and started twice here; without internet, the list is emptied first.
     */
    override fun onResume() {
        super.onResume()
        startDiscovery()
        if (internetController.hasInternet()) {
            refreshDevices()
        } else {
            resetDevices()
        }
        restartDiscovery()
    }

    /**
     * Starts the view model search as soon as the dialog becomes visible, before onResume restarts
     * it.
     */
    override fun onStart() {
        super.onStart()
        garraliaDevicesViewmodel.startDiscovery(discoveryCallback)
    }
    /**
     * Discovery has already been stopped in onPause; here only the selection and any open dialogs
     * are cleared.
     */
    override fun onStop() {
        super.onStop()

        devicesAdapter.clearSelection()
        dialogUtils.dismissDialogs()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppLogger.log("cvv Service Starting")
        // Each emitted list replaces devices, but updateDeviceList is not called, so the adapter
        // sees these entries only at the next refresh; the delay holds this collector 400 ms
        // before it takes the next list.
        lifecycleScope.launch {

            garraliaDevicesViewmodel.discoveredDevices.collect { deviceList ->

                devices.clear()
                devices.addAll(deviceList)

                println("Discovered device in garralia $deviceList")

                delay(400)

                deviceList.forEach {
                    println("Discovered device: ${it.name} - ${it.id}")
                }
            }
        }
        // The dialog takes 84% of the screen width and 60% of its height, so a 1080 x 2400 screen
        // gives 907 x 1440.
        val width = (requireContext().resources.displayMetrics.widthPixels * 0.84).toInt()
        val height = (requireContext().resources.displayMetrics.heightPixels  * 0.6).toInt()
        dialog?.window?.setLayout(width, height )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A view keeps one click listener, so the ActionClickListener set further down replaces
        // this one.
        binding.ivClose.setOnClickListener(ClickHandler(1, this))
        binding.ivRefresh.setOnClickListener(OnClickDispatcher(3,this ))
        val layoutManager = LinearLayoutManager(requireActivity())
        binding.
            rvDevices
            .apply {
                this.layoutManager = layoutManager
                adapter = devicesAdapter
                // With no animator, lists from submitList appear without item animations.
                itemAnimator = null

            }
        binding.connectNowBtn.setOnClickListener(
            MenuClickListener(this, 3)
        )
        binding.ivClose.setOnClickListener(
            ActionClickListener(this, 3)
        )
        devicesAdapter.onDeviceClick = DeviceSelectedHandler(this)
        devicesAdapter.onConnectClick = DeviceDialogHandler(this)
        // Runs the collector now; onResume later cancels it and launches another.
        startDiscovery()

        // Dark mode uses white icons and text on dark backgrounds; the light branch uses black on
        // white.
        val isDarkTheme = prefHelper.isDarkMode()
        if (isDarkTheme) {
            val context = requireActivity()
            binding.ivClose.setColorFilter(
                ContextCompat.getColor(context, R.color.white)
            )
            binding.ivRefresh.setColorFilter(
                ContextCompat.getColor(context, R.color.white)
            )
            ViewUtils.tintBackgrounds(
                R.color.dark_bg_color,
                binding.devicesDialogLayout
            )
            ViewUtils.tintBackgrounds(
                R.color.main_card_bg_dark,
                binding.clGuide
            )

            ViewUtils.setTextColors(
                whiteColor,
                binding.tvTitle,
                binding.tvWifTxt
            )
            ViewUtils.tintBackgrounds(
                R.color.remote_toolbar_color,
                binding.tvStep1,
                binding.tvStep2,
                binding.tvStep3,
            )
            ViewUtils.setTextColors(
                whiteColor,
                binding.tvStep3Desc,
                binding.tvStep2Desc,
                binding.tvStep1Desc,
            )
        } else {
            ViewUtils.setTextColors(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.dark_bg_color
                ),  binding.tvTitle,
                binding.tvWifTxt
            )
            binding.ivClose.setColorFilter(blackColor)
            binding.ivRefresh.setColorFilter(blackColor)
            ViewUtils.tintBackgrounds(
                R.color.white,
                binding.clGuide,
                binding.devicesDialogLayout,

                )
            ViewUtils.tintBackgrounds(
                R.color.lang_selected_clr,
                binding.tvStep1,
                binding.tvStep2,
                binding.tvStep3,
            )
            ViewUtils.setTextColors(
                blackColor,
                binding.tvStep3Desc,
                binding.tvStep2Desc,
                binding.tvStep1Desc,
            )
        }
        // Only brings the panels in line with the current list; it starts no search itself.
        startSearch()
    }

    /**
     * With no devices, the devices and guide panels show only when there is internet, and
     * otherwise only the no-internet panel. With devices, only the guide panel stays, and the
     * adapter gets a copy of the list. The empty branch does not touch the adapter, so callers
     * clear it themselves.
     */
    fun updateDeviceList()  {

        if (devices.isEmpty()) {

            val hasInternet = internetController.hasInternet()

            binding.cldevices.setVisibility(
                if (hasInternet) View.VISIBLE else View.GONE
            )
            binding.clNoInternet.setVisibility(
                if (!hasInternet) View.VISIBLE else View.GONE
            )
            binding.clGuide.setVisibility(if (hasInternet) View.VISIBLE else View.GONE)
            return
        }

        //  Devices exist
        AppLogger.log("cvv check devices ${devices.size}")
        binding.cldevices.setVisibility(View.GONE)
        binding.clNoInternet.setVisibility(View.GONE)
        binding.clGuide.setVisibility(View.VISIBLE)

        devicesAdapter.submitList(ArrayList(devices))
    }
    private fun startDiscovery() {
        try {


            discoveryJob?.cancel()

            // Runs on the IO dispatcher; flowWithLifecycle collects only while the fragment is at
            // least STARTED, and each list is only logged.
            discoveryJob = lifecycleScope.launch(Dispatchers.IO) {

                garraliaDevicesViewmodel.discoveredDevices
                    .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .collect { deviceList ->
                        println("Discovered devices count: ${deviceList.size}")
                    }
            }
        } catch (e : Exception){}
    }
    fun refreshDevices() {
        try {


            // requireActivity throws when the fragment is detached; the catch below swallows that,
            // like any other failure.
            if (requireActivity().isFinishing || requireActivity().isDestroyed) return

            updateDeviceList()
               getDevicesAdapter().clearSelection()
               startSearch()
               restartDiscovery()
        }catch (e : Exception){}
    }

    fun resetDevices() {
        try {


            if (requireActivity().isFinishing || requireActivity().isDestroyed) return

            // Create a NEW list reference
            devices = ArrayList()

            // The adapter gets this same list object, not a copy.
            getDevicesAdapter().submitList(devices)

            // Now update UI visibility
            updateDeviceList()
        }catch (e : Exception){}
    }

    fun restartSearch() {
        try {
            getDevicesAdapter().clearSelection()
            devices = ArrayList()
            getDevicesAdapter().submitList(devices)
            updateDeviceList()
            restartDiscovery()
        } catch (e : Exception) {
            // Unlike the other refresh paths, a failure here is shown to the user.
            DialogUtils.showMessage(requireActivity(), e.message.toString() )
        }
    }

    /**
     * The list and adapter are cleared first so stale entries are gone before the view model's
     * search is stopped and started again.
     */
    private fun restartDiscovery() {
        devices.clear()
        getDevicesAdapter().submitList(emptyList())
        updateDeviceList()
        garraliaDevicesViewmodel.stopDiscovery()
        garraliaDevicesViewmodel.startDiscovery(discoveryCallback)
        startDiscovery()
    }

    private fun startSearch() {
        try {

            updateDeviceList()
        } catch (e: Exception) {
            // The failure is logged with its message but not shown to the user.
            DialogUtils.logException(Exception("DevicesActivity startSearch() : Exception on starting search\n" + e.message))
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is never assigned in this class, so it must be set before this runs; otherwise
        // reading it throws UninitializedPropertyAccessException.
        return binding.root
    }


    companion object {
        const val INITIAL_INDEX = 0
    }

    // the (injected, so not private) property already has the JVM getter getDevicesAdapter()
    @JvmName("getDevicesAdapterOf")
    fun getDevicesAdapter(): DeviceAdapter {
        return devicesAdapter
    }
}
