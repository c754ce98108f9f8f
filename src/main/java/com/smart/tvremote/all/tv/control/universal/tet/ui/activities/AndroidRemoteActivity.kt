/*
 * Runs the Android TV remote screen. It maps buttons, number keys, app tiles and a trackpad to key
 * codes or actions, shows one of four panels at a time, and tracks the session through the
 * controller's callbacks. Connection steps are reported to viewModel.handleEvent as
 * ConnectionState events. onConnected, onConnectFailed and onReady update the header, enable the
 * remote or open the code dialog. onCreate greys out the remote before any connection starts, and
 * a collector on deviceStatusFlow handles disconnects. onResume and onPause switch
 * controller.running on and off.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import android.Manifest.permission.RECORD_AUDIO
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.AppAdapter
import adapters.NumberPadAdapter
import app.brands.AndroidRemoteButton
import app.brands.DialogUtils.setEnabledRecursive
import app.brands.VibratorController
import app.brands.ViewTouchUtils.attachGestureListeners
import app.brands.ViewUtils
import app.events.MultiCallback
import app.events.VoicePermissionHandler
import app.handlers.AndroidRemoteActivityBase
import app.handlers.AndroidRemoteDisconnectedCoroutine
import app.handlers.ConnectToLinkAction
import app.handlers.HotspotOrWifiConnectedCoroutine
import app.handlers.ReconnectRecentDeviceCoroutine
import app.handlers.RemoteConnectedCoroutine
import app.handlers.RemoteItemClickListener
import app.handlers.ResumeConnectingDeviceCoroutine
import app.handlers.SendDigitKeyAction
import app.handlers.ShowDevicesDialogAction
import app.handlers.ShowViewLaunchAction
import app.inject.ActionClickListener
import app.inject.ClickHandler
import app.remote.Endpoint
import app.remote.OnDeviceClickListener
import app.remote.PairingDialogFragment
import app.ui.binding.RemoteControlBinding2
import app.ui.input.OnClickDispatcher
import app.ui.UiHelpers
import com.google.gson.Gson
import com.smart.tvremote.all.tv.control.universal.tet.R
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.ClientListenerService
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.PairingFragment
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.clean.AndroidRemoteViewModel
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.clean.ConnectionState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import remote.ConnectionCallback
import remote.InputCallback
import theme.DeviceInfo
import theme.ListEntry
import theme.ThemeCatalog

/**
 * Android TV remote: the TV is picked in AndroidDevicesDialogFragment (or comes as the
 * "recentDevice" extra); ClientListenerService holds the session, RemoteController reports it here.
 * When the TV asks for pairing the code dialog opens; keys, numbers, trackpad, text, app links and
 * voice go through viewModel.controller.keySender.
 */
class AndroidRemoteActivity : AndroidRemoteActivityBase(), OnDeviceClickListener,
    PairingDialogFragment.PairingListener, ConnectionCallback, InputCallback {

    companion object {
        const val DEFAULT_INDEX = 0
        const val REQUEST_CODE = 0

        /** A key press: down (0) then up (1). */
        @JvmStatic
        fun sendKeyEvent(activity: AndroidRemoteActivity, keyCode: Int) {
            // keySender is null until a session exists; in that case both null-checked calls are
            // skipped and the press is lost.
            activity.viewModel.controller.keySender?.onSelectionChanged(keyCode, 0)
            activity.viewModel.controller.keySender?.onSelectionChanged(keyCode, 1)
        }

        @JvmStatic
        fun showConnectingLayout(activity: AndroidRemoteActivity) {
            // Used both for a first connection (onDeviceClick) and for onReconnecting. It hides
            // the connection-lost view and shows the unconnected cast icon until onConnected swaps
            // it.
            activity.binding.clConnectionLost.visibility = View.GONE
            activity.binding.icon3.setImageResource(R.drawable.ic_cast)
            activity.binding.deviceNameLabel.text = activity.getString(R.string.samsung_connecting)
        }

        @JvmStatic
        fun showNotConnected(activity: AndroidRemoteActivity) {
            // Changes only the icon and label; clConnectionLost and the remote panel's enabled
            // state stay as they are.
            activity.binding.icon3.setImageResource(R.drawable.ic_cast)
            activity.binding.deviceNameLabel.setText(R.string.not_connected)
        }

        @JvmStatic
        fun enableRemote(binding: RemoteControlBinding2) {
            // Undoes the disabled, half-transparent state that onCreate puts the remote panel in;
            // onConnected calls it.
            binding.clRemote.setEnabledRecursive(true)
            binding.clRemote.alpha = 1f
        }
    }

    lateinit var binding: RemoteControlBinding2
    lateinit var vibratorController: VibratorController
    /**
     * Scoped to this activity by viewModels(), so the controller and the selected device survive a
     * configuration change.
     */
    val viewModel: AndroidRemoteViewModel by viewModels()

    /** View id → the key it sends (AndroidButtonClickedCoroutine). */
    val remoteButtons = HashMap<Int, AndroidRemoteButton>()

    /** Local play/pause toggle: the next PlayPause press sends pause (127) when true. */
    @JvmField var isPlaying = false
    @JvmField var isActionDone = false
    /**
     * Cleared by onDevicesDialogShown once the dialog's fragment tag can itself block a second
     * dialog.
     */
    @JvmField var isDevicesDialogShowing = false

    /** A lost session is resumed silently while the phone stays on the TV's network. */
    @JvmField var shouldReconnect = true
    @JvmField var skipNetworkCheck = false

    /** ThemesActivity answers RESULT_OK after a theme is chosen: MultiCallback kind 4 calls onRemoteResult. */
    @JvmField val themesLauncher = registerForActivityResult(StartActivityForResult(), MultiCallback(4, this))
    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity starts, as registerForActivityResult requires. VoicePermissionHandler receives the
     * granted or denied Boolean.
     */
    val permissionLauncher = registerForActivityResult(RequestPermission(), VoicePermissionHandler(this))

    /**
     * Set in setUpNumpad during onCreate; onRemoteResult reuses it to apply a new theme.
     */
    private lateinit var numpadAdapter: NumberPadAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyDarkPage(binding.root, R.id.tvChtext, R.id.tvTouchDetail)
        // The controller reports session and text-field events to this activity through these two
        // callbacks. Both are set before any connection coroutine is launched below.
        viewModel.controller.connectionCallback = this
        viewModel.controller.inputCallback = this
        // Trackpad gestures go straight to the controller's listener, not through this activity.
        binding.trackpadView.listener = viewModel.controller.trackpadListener
        val activity = this
        click(R.id.ivBack) { finish() }
        click(R.id.ivCast) { ShowDevicesDialogAction(activity)() }
        click(R.id.ivConnNext) { ShowDevicesDialogAction(activity)() }
        view(R.id.ivTheme).setOnClickListener(OnClickDispatcher(4, activity))
        view(R.id.ivFeedback).setOnClickListener(ClickHandler(2, activity))
        binding.speechOrbView.setOnClickListener(ActionClickListener(activity, 4))
        binding.connectionStatusText.setOnClickListener(RemoteItemClickListener(binding, 0, activity))
        // Uses the same dialog and tag as the numpad's space key.
        click(R.id.ivKeyboard) { PairingFragment().show(supportFragmentManager, "enterTextDialog") }
        // Each toolbar icon shows one panel through showPanel and hides the other three.
        click(R.id.ivRemote) { showPanel(R.id.clRemote) }
        click(R.id.ivTouch) { showPanel(R.id.clTouch) }
        click(R.id.ivNumpad) { showPanel(R.id.clNumpad) }
        click(R.id.ivApps) { showPanel(R.id.clApps) }
        // Must run before the loop below, which attaches listeners to remoteButtons' keys; if the
        // map were still empty, no button would respond.
        buildButtons()
        remoteButtons.keys.forEach { id ->
            val button = view(id)
            // requireViewById throws if a mapped id is missing from the layout, so every id in
            // buildButtons must exist in the content view.
            button.attachGestureListeners(ShowViewLaunchAction(activity, button))
        }
        setUpNumpad()
        setUpApps()
        showPanel(R.id.clRemote)
        // The screen starts on the remote panel, disabled and at half opacity, until onConnected
        // calls enableRemote.
        binding.clRemote.setEnabledRecursive(false)
        binding.clRemote.alpha = 0.5f
        showNotConnected(this)
        // lifecycleScope cancels this launch and the others below when the activity is destroyed.
        lifecycleScope.launch { RemoteConnectedCoroutine(activity).run() }
        // The extra holds a DeviceInfo as JSON. With no extra, recent is null and the device
        // picker opens instead of a reconnect.
        val recent = intent.getStringExtra("recentDevice")?.let { Gson().fromJson(it, DeviceInfo::class.java) }
        if (recent != null) {
            lifecycleScope.launch { ReconnectRecentDeviceCoroutine(recent, activity).run() }
        } else {
            ShowDevicesDialogAction(this)()
        }
        // The session's state as the service reports it: a lost session may be resumed.
        lifecycleScope.launch {
            viewModel.deviceStatusFlow.collect {
                // Only DISCONNECTED is acted on; every other state the service reports is ignored
                // here.
                if (it == ClientListenerService.ConnectionState.DISCONNECTED) {
                    viewModel.handleEvent(ConnectionState.TvDisconnected)
                    showNotConnected(activity)
                    AndroidRemoteDisconnectedCoroutine(activity)()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // running is true only between onResume and onPause; onPause clears it before calling
        // super.onPause.
        viewModel.controller.running = true
        // A resume restarts connecting only when a TV was chosen and the session is neither up nor
        // in progress. For example, coming back from Wi-Fi settings after the link dropped
        // reconnects, but while a first attempt is still running nothing happens.
        if (viewModel.selectedDevice != null && !viewModel.isConnected2() && !viewModel.isConnecting()) {
            lifecycleScope.launch { ResumeConnectingDeviceCoroutine(this@AndroidRemoteActivity).run() }
        }
    }

    override fun onPause() {
        viewModel.controller.running = false
        super.onPause()
    }

    /** Wi-Fi went on or off: with a TV chosen, the remote follows the network (HotspotOrWifiConnectedCoroutine). */
    override fun onWifiStateChanged() {
        // wifiConnected is refreshed even when no TV is chosen; only the reconnect step below
        // needs a selected device.
        viewModel.uiState.update { it.copy(wifiConnected = internetController.hasWifi()) }
        if (viewModel.selectedDevice == null) return
        lifecycleScope.launch { HotspotOrWifiConnectedCoroutine(this@AndroidRemoteActivity, binding)() }
    }

    /**
     * requireViewById throws IllegalArgumentException, rather than returning null, when the id is
     * absent.
     */
    private fun view(id: Int): View = ActivityCompat.requireViewById(this, id)

    private fun click(id: Int, action: () -> Unit) = view(id).setOnClickListener { action() }

    /** Shows one of the remote, touchpad, number and apps panels. */
    private fun showPanel(panelId: Int) {
        // Exactly one panel is visible when panelId is one of these four; any other id hides all
        // of them.
        listOf(R.id.clRemote, R.id.clTouch, R.id.clNumpad, R.id.clApps).forEach {
            view(it).visibility = if (it == panelId) View.VISIBLE else View.GONE
        }
    }

    private fun buildButtons() {
        // Two pairs share a key code: ivHome and tvHomeNew both send KEYCODE_HOME, and ivVolMute
        // and ivVolUnmute both send KEYCODE_VOLUME_MUTE, so mute and unmute differ only in label.
        // Entries are written into remoteButtons one by one, so a repeated id would keep its last
        // entry.
        mapOf(
            R.id.ivUp to AndroidRemoteButton("Up", KeyEvent.KEYCODE_DPAD_UP),
            R.id.ivDown to AndroidRemoteButton("Down", KeyEvent.KEYCODE_DPAD_DOWN),
            R.id.ivLeft to AndroidRemoteButton("Left", KeyEvent.KEYCODE_DPAD_LEFT),
            R.id.ivRight to AndroidRemoteButton("Right", KeyEvent.KEYCODE_DPAD_RIGHT),
            R.id.tvOK to AndroidRemoteButton("OK", KeyEvent.KEYCODE_DPAD_CENTER),
            R.id.tvBack to AndroidRemoteButton("Back", KeyEvent.KEYCODE_BACK),
            R.id.ivHome to AndroidRemoteButton("Home", KeyEvent.KEYCODE_HOME),
            R.id.tvHomeNew to AndroidRemoteButton("Home", KeyEvent.KEYCODE_HOME),
            R.id.ivVolUp to AndroidRemoteButton("VolumUp", KeyEvent.KEYCODE_VOLUME_UP),
            R.id.ivVolDown to AndroidRemoteButton("VolumDown", KeyEvent.KEYCODE_VOLUME_DOWN),
            R.id.ivVolMute to AndroidRemoteButton("Mute", KeyEvent.KEYCODE_VOLUME_MUTE),
            R.id.ivVolUnmute to AndroidRemoteButton("UnMute", KeyEvent.KEYCODE_VOLUME_MUTE),
            R.id.ivChUp to AndroidRemoteButton("ChannelUp", KeyEvent.KEYCODE_CHANNEL_UP),
            R.id.ivChDown to AndroidRemoteButton("ChannelDown", KeyEvent.KEYCODE_CHANNEL_DOWN),
            R.id.ivPower to AndroidRemoteButton("Power", KeyEvent.KEYCODE_POWER),
            R.id.ivPlayPause to AndroidRemoteButton("PlayPause", KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE),
            R.id.ivRewind to AndroidRemoteButton("Rewind", KeyEvent.KEYCODE_MEDIA_REWIND),
            R.id.ivFastForward to AndroidRemoteButton("FastForward", KeyEvent.KEYCODE_MEDIA_FAST_FORWARD),
            R.id.ivNextPlay to AndroidRemoteButton("Next", KeyEvent.KEYCODE_MEDIA_NEXT),
            R.id.ivPreviousPlay to AndroidRemoteButton("Previous", KeyEvent.KEYCODE_MEDIA_PREVIOUS),
            R.id.tvInput to AndroidRemoteButton("Input", KeyEvent.KEYCODE_TV_INPUT),
            R.id.ivTv to AndroidRemoteButton("Tv", KeyEvent.KEYCODE_TV),
            R.id.tvExit to AndroidRemoteButton("Exit", KeyEvent.KEYCODE_ESCAPE),
            R.id.ivInfo to AndroidRemoteButton("Info", KeyEvent.KEYCODE_INFO),
            R.id.cvMenu to AndroidRemoteButton("Menu", KeyEvent.KEYCODE_MENU),
        ).forEach { (id, button) -> remoteButtons[id] = button }
    }

    /** Digits go as KEYCODE_0..9, "cross" deletes and " " opens the text dialog. */
    private fun setUpNumpad() {
        // The theme comes from currentTheme, the same lookup onRemoteResult uses after a theme
        // change.
        numpadAdapter = NumberPadAdapter(this, ViewUtils.getKeypadLabels(), currentTheme())
        // Any other label is read as a digit. For example, "7" gives KEYCODE_0 + 7, which is
        // KEYCODE_7, because Android numbers KEYCODE_0 to KEYCODE_9 consecutively from 7 to 16.
        // Vibration follows every press, including the text and delete keys.
        numpadAdapter.onNumberClick = { label ->
            when (label) {
                " " -> PairingFragment().show(supportFragmentManager, "enterTextDialog")
                "cross" -> sendKeyEvent(this, KeyEvent.KEYCODE_DEL)
                else -> SendDigitKeyAction(this, KeyEvent.KEYCODE_0 + label.toInt())()
            }
            vibratorController.vibrate()
        }
        (view(R.id.rvNumpad) as RecyclerView).apply {
            // Three columns for the number pad.
            layoutManager = GridLayoutManager(this@AndroidRemoteActivity, 3)
            adapter = numpadAdapter
        }
    }

    /** App tiles open the app on the TV by its link. */
    private fun setUpApps() {
        // Links are looked up by the tile's title, so each ListEntry title must match a key here
        // exactly; a tile with no match does nothing when clicked.
        val links = mapOf(
            "Netflix" to "https://www.netflix.com/title",
            "YouTube" to "https://www.youtube.com",
            "Prime Video" to "https://app.primevideo.com",
            "Hulu" to "https://www.hulu.com",
        )
        val apps = AppAdapter()
        apps.submitList(listOf(
            ListEntry("Netflix", R.drawable.app_netflix, R.color.app_netflix_color),
            ListEntry("YouTube", R.drawable.app_youtube, R.color.app_youtube_color),
            ListEntry("Prime Video", R.drawable.app_prime_video, R.color.app_primevideo_color),
            ListEntry("Hulu", R.drawable.ic_hulu, R.color.hulu_txt),
        ))
        apps.onAppClick = { app -> links[app.title]?.let { ConnectToLinkAction(this, it)() } }
        (view(R.id.rvApps) as RecyclerView).apply {
            // Two columns for the app tiles.
            layoutManager = GridLayoutManager(this@AndroidRemoteActivity, 2)
            adapter = apps
        }
    }

    /**
     * Picks the dark or light theme list by the saved mode, then the theme whose
     * changeThemeItemSelectedTextColor equals the saved selectedTheme. When none matches, the
     * list's first theme is used.
     */
    private fun currentTheme() = (if (prefHelper.isDarkMode()) ThemeCatalog.darkThemes else ThemeCatalog.lightThemes)
        .let { themes -> themes.find { it.changeThemeItemSelectedTextColor == prefHelper.selectedTheme } ?: themes[0] }

    /** A theme was chosen in ThemesActivity. */
    fun onRemoteResult(changed: Boolean) {
        // An unchanged result leaves the numpad as it is; otherwise the numpad gets the current
        // theme and redraws.
        if (!changed) return
        numpadAdapter.keypadConfig = currentTheme()
        numpadAdapter.refresh()
    }

    /** Called 300 ms after the devices dialog was shown: from then on its tag keeps a second one out. */
    fun onDevicesDialogShown() {
        isDevicesDialogShowing = false
    }

    /** Voice search while no TV is connected: connect to the chosen TV first, then start it. */
    fun startVoiceInput() {
        // With no TV chosen, it opens the device picker and returns without starting anything.
        if (viewModel.selectedDevice == null) return ShowDevicesDialogAction(this)()
        viewModel.handleEvent(ConnectionState.SilentlyConnectAndDoSomething {
            viewModel.controller.keySender?.onEditorClosed()
        })
    }

    /** The microphone permission dialog's "Allow": asks for it again. */
    class MicPermissionRequest(private val activity: AndroidRemoteActivity) : () -> Unit {
        /**
         * The Boolean result of this request goes to VoicePermissionHandler, which is registered
         * with permissionLauncher.
         */
        override fun invoke() = activity.permissionLauncher.launch(RECORD_AUDIO)
    }

    // The devices dialog (OnDeviceClickListener)

    /** A TV was picked: its endpoint URI (groupName) is the session's target. */
    override fun onDeviceClick(device: DeviceInfo?) {
        // A null pick is ignored and leaves the picker open.
        device ?: return
        (UiHelpers.findFragment(this, "androidDevicesDialogFragment") as DialogFragment?)?.dismiss()
        // The picker is already dismissed at this point. A device with no groupName, or one that
        // Endpoint.Parser.parseTcp turns into null, therefore closes the dialog without any
        // connection attempt or header change.
        viewModel.controller.endpoint = Endpoint.Parser.parseTcp(Uri.parse(device.groupName ?: return)) ?: return
        showConnectingLayout(this)
        // FirstTimeConnect is sent only after the endpoint and the connecting header are in place.
        viewModel.handleEvent(ConnectionState.FirstTimeConnect(device))
    }

    override fun onOpenSettingsClicked() {
        // Opens the system Wi-Fi settings screen.
        startActivity(android.content.Intent(android.provider.Settings.ACTION_WIFI_SETTINGS))
    }

    // The code dialog (PairingDialogFragment.PairingListener)

    override fun onCodeEntered(code: String) {
        // The code goes to the service as the pairing secret; with no client service yet, the call
        // is skipped.
        viewModel.controller.clientService?.connectWithSecret(code)
    }

    override fun onCancelled() {
        // Closing the code dialog counts as a failed connection.
        viewModel.handleEvent(ConnectionState.ConnectionFailed)
        showNotConnected(this)
    }

    // The session (ConnectionCallback)

    override fun onConnected() {
        // Enables the remote, hides the connection-lost view, and shows the connected icon with
        // the chosen TV's name, or no text if no device is selected.
        viewModel.handleEvent(ConnectionState.TvConnected)
        enableRemote(binding)
        binding.clConnectionLost.visibility = View.GONE
        binding.icon3.setImageResource(R.drawable.ic_cast_connected)
        binding.deviceNameLabel.text = viewModel.selectedDevice?.name
    }

    /** The TV refused or was not reached (a wrong code ends its pairing): the TV can be picked again. */
    override fun onConnectFailed(exception: Exception?) {
        // After the failure is recorded and the failure label is shown, the device picker reopens
        // so another TV can be chosen.
        viewModel.handleEvent(ConnectionState.ConnectionFailed)
        showNotConnected(this)
        binding.deviceNameLabel.setText(R.string.connecting_failed)
        ShowDevicesDialogAction(this)()
    }

    /**
     * Shows the same header as a first connection.
     */
    override fun onReconnecting() = showConnectingLayout(this)

    // The TV's text field and pairing (InputCallback)

    /** The TV waits for the code it shows. */
    override fun onReady() {
        // The tag check keeps a repeated onReady from stacking a second code dialog, and
        // isFinishing keeps one from opening on a closing activity.
        if (UiHelpers.findFragment(this, "pairingDialog") == null && !isFinishing) {
            PairingDialogFragment().show(supportFragmentManager, "pairingDialog")
        }
    }

    /**
     * This screen receives these text-field events but ignores them.
     */
    override fun onCursorChanged(position: Int) {}
    override fun onExtractedText(extractedText: ExtractedText?, editorInfo: EditorInfo?) {}
    override fun onInputStarted() {}
    override fun onCommit() {}
    override fun onRefresh() {}
    override fun onFinish() {}
}
