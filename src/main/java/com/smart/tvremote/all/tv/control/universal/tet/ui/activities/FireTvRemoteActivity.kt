package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import adb.ShellCommand
import android.os.Bundle
import android.view.View
import app.brands.ConnectionListener
import app.brands.TvDialogs
import app.brands.VibratorController
import app.handlers.ActionClickListener
import app.handlers.ActionClickListener2
import app.handlers.ConnectionClickListener
import app.handlers.FireTvDevicesDialogAction
import app.handlers.FireTvLayoutListener
import app.handlers.FireTvRemoteBase
import app.handlers.NavigationClickListener
import app.inject.MenuClickListener
import app.remote.ViewClickListener
import app.ui.binding.FireRemoteBinding
import app.ui.clicks.ClickDispatcher
import com.google.gson.Gson
import com.smart.tvremote.all.tv.control.universal.tet.R
import firetv.FireTvDeviceModel
import theme.DeviceInfo

/**
 * Fire TV / Fire TV Stick remote: keys (KeyMap, ClickDispatcher 5), menu and typed text go as shell
 * lines over ADB (FireTvControl); the device comes from the Fire TV device dialog, or from a saved
 * device (the "recentDevice" extra) by its address.
 */
class FireTvRemoteActivity : FireTvRemoteBase(), ConnectionListener {
    companion object {
        const val REQUEST_CODE = 0
    }

    lateinit var binding: FireRemoteBinding
    lateinit var vibratorController: VibratorController
    @JvmField var isFireStick = false

    /** Set while the keyboard card opens, so the layout listener does not hide it meanwhile. */
    @JvmField var keepKeypadVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyDarkPage(binding.root, R.id.tvOK)
        isFireStick = intent.getBooleanExtra("isFireStick", false)
        // Set before any connect below, so onConnected and onConnectionFailed reach this screen.
        connectionListener = this
        val activity = this
        binding.apply {
            ivBack.setOnClickListener { finish() }
            castIcon.setOnClickListener(ActionClickListener(activity, 0, this))
            ivFeedback.setOnClickListener(ActionClickListener2(0, activity))
            ivTutorial.setOnClickListener(NavigationClickListener(activity, 1))
            ivMenuNew.setOnClickListener(MenuClickListener(activity, 5))
            ivKeyboardNew.setOnClickListener(ViewClickListener(activity, 2))
            clConnectionLost.setOnClickListener(ConnectionClickListener(this, 0, activity))
            // All remote keys share one dispatcher of kind 5. It tells the keys apart by the view
            // that was clicked.
            listOf(btnOk, btnReturn, btnHome, btnTv, btnLeft, btnRight, btnUp, btnDown, btnVolumeUp, btnVolumeDown,
                btnMute, btnFastForward, btnRewind, btnNext, btnPower)
                .forEach { it.setOnClickListener(ClickDispatcher(5, activity)) }
            etKeyboard.setOnEditorActionListener { view, _, _ ->
                sendText(view.text.toString())
                // Returning true consumes the editor action, so it is not handled any further.
                true
            }
            // Runs on every layout pass of the root. keepKeypadVisible holds it off while the
            // keyboard card opens.
            rootView.viewTreeObserver.addOnGlobalLayoutListener(FireTvLayoutListener(this, activity))
        }
        refresh()
        val saved = intent.getStringExtra("recentDevice")?.let { Gson().fromJson(it, DeviceInfo::class.java) }
        // A saved device is connected straight away by its address, with the name falling back to
        // the address. Without one, the list opens only when no Fire TV is connected yet.
        if (saved != null) {
            connectFireTv(FireTvDeviceModel(saved.id, saved.name ?: saved.id, "Fire TV"))
        } else if (!fireTvControl.isConnected()) {
            openDeviceList()
        }
    }

    fun openDeviceList() = FireTvDevicesDialogAction(this).invoke()

    /** Connects again to the last Fire TV, or lets the user pick one. */
    fun reconnect() {
        // With no last device, the list opens and nothing is connected.
        connectFireTv(fireTvControl.device ?: return openDeviceList())
    }

    fun stopConnection() {
        // The device is kept, so reconnect goes back to the same TV.
        fireTvControl.client?.close()
        refresh()
    }

    /** Shows the connection state: the TV's name and the cast icon, or the Wi-Fi banner. */
    fun refresh() {
        val connected = fireTvControl.isConnected()
        binding.tvTitle.text = if (connected) fireTvControl.device?.name else getString(R.string.not_connected)
        binding.castIcon.setImageResource(if (connected) R.drawable.ic_cast_connected else R.drawable.ic_cast)
        val wifiLost = !internetController.hasWifi()
        // The text is set only when Wi-Fi is off. With Wi-Fi on, the banner hides and keeps any
        // earlier text.
        if (wifiLost) binding.connectionStatusText.setText(R.string.connection_lost_ntry_to_connect_to_your_wifi)
        binding.clConnectionLost.visibility = if (wifiLost) View.VISIBLE else View.GONE
    }

    /** A Fire TV answered: the remote shows it and the device is saved for Recent. */
    fun onFireTvConnected() {
        refresh()
        TvDialogs.showSaveTvDialog(dialogUtils, fireTvControl.device)
    }

    override fun onConnected() = onFireTvConnected()

    override fun onConnectionFailed() {
        // refresh would hide the banner while Wi-Fi is on, so the "failed" banner is set after it.
        refresh()
        binding.connectionStatusText.setText(R.string.connecting_failed)
        binding.clConnectionLost.visibility = View.VISIBLE
    }

    private fun sendText(text: String) {
        val client = fireTvControl.client
        // Without a live client the text is not sent; the device list opens instead.
        if (client == null || !client.isConnected) return openDeviceList()
        // ADB's "input text" takes %s for a space; the text is quoted for the shell.
        Thread(ShellCommand(client, "input text '${text.replace("'", "'\\''").replace(" ", "%s")}'\n")).start()
        // The field is cleared right away, without waiting for the command to finish.
        binding.etKeyboard.setText("")
    }

    /** A key with no Fire TV connected opens the device list. */
    class CommandCallback(private val activity: FireTvRemoteActivity) : () -> Unit {
        override fun invoke() = activity.openDeviceList()
    }

    /** The disconnect dialog was confirmed. */
    class DisconnectCallback(private val activity: FireTvRemoteActivity) : () -> Unit {
        override fun invoke() = activity.stopConnection()
    }
}
