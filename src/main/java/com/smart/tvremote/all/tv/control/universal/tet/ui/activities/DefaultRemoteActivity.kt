/*
 * Runs a generic TV remote against the device held in CastSession. onCreate wires each view to a
 * handler, applies the theme, and then either marks the screen connected or opens the device
 * dialog. runAction lets a key run only while CastSession.connectedDevice reports connected, and
 * otherwise opens the dialog. The connectedDevice flag records that this screen saw a connection,
 * so updateConnectionState can tell a dropped device from one never joined. onDeviceConnected sets
 * that flag, and DisconnectConfirmListener clears it together with CastSession.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.brands.VibratorController
import app.brands.ViewUtils
import app.devices.DevicesDialogFragment
import app.events.MultiCallback
import app.handlers.ChannelUpSetup
import app.handlers.DefaultRemoteActivityBase
import app.handlers.DefaultRemoteFastForwardClick
import app.handlers.DefaultRemoteLaunchClick
import app.handlers.DefaultRemoteVolumeDownClick
import app.handlers.DialogActionClickListener
import app.handlers.PostChannelDownKeyAction
import app.handlers.PostDefaultRemoteAction
import app.handlers.PostDownKeyAction
import app.handlers.PostLeftKeyAction
import app.handlers.PostRightKeyAction
import app.handlers.PostUpKeyAction
import app.handlers.WifiSettingsClickListener
import app.remote.ClickDispatcher
import app.ui.binding.MainScreenBinding
import app.update.CastSession
import com.google.gson.Gson
import com.smart.tvremote.all.tv.control.universal.tet.R
import theme.DeviceInfo
import theme.ThemeCatalog

/**
 * Remote for every brand without one of its own: the TV is a Connect SDK device picked in
 * DevicesDialogFragment (CastSession.connectedDevice); keys go to its capabilities.
 */
class DefaultRemoteActivity : DefaultRemoteActivityBase() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Must be assigned before onCreate runs, because setContentView reads binding.root and an
     * unset lateinit throws.
     */
    lateinit var binding: MainScreenBinding
    lateinit var vibrator: VibratorController

    /** A device was connected from this screen (cleared when it is disconnected). */
    @JvmField var connectedDevice = false

    /** ThemesActivity answers RESULT_OK after a theme is chosen: MultiCallback kind 5 calls onRemoteResult. */
    val themesLauncher = registerForActivityResult(StartActivityForResult(), MultiCallback(5, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val activity = this
        binding.apply {
            ivIconV.setOnClickListener { finish() }
            ivIconW.setOnClickListener(DialogActionClickListener(activity, 0, this))
            ivScreen.setOnClickListener(ClickDispatcher(1, activity))
            // The themes screen answers through themesLauncher, so a chosen theme is applied
            // without recreating this activity.
            ivIconQ.setOnClickListener { themesLauncher.launch(Intent(activity, ThemesActivity::class.java)) }
            layoutContent.setOnClickListener(WifiSettingsClickListener(this, activity))
            // Each view is paired with a no-argument function, and forEach installs a click
            // listener that invokes it; ivIconK's entry goes through runAction so it is gated on a
            // live device.
            mapOf(
                layoutKeypad to PostUpKeyAction(activity), layoutStatus to PostDownKeyAction(activity),
                layoutConnect to PostLeftKeyAction(activity), layoutNav to PostRightKeyAction(activity),
                layoutBottom to DefaultRemoteLaunchClick(activity), layoutFooterBar to DefaultRemoteVolumeDownClick(activity),
                layoutNumbers to ChannelUpSetup(activity), layoutDpad to PostChannelDownKeyAction(activity),
                ivIconC to DefaultRemoteFastForwardClick(activity), ivIconN to PostDefaultRemoteAction(activity),
                ivIconK to { runAction(DefaultRemoteStopAction(activity)) },
            ).forEach { (view, action) -> view.setOnClickListener { action() } }
        }
        // applyTheme reads dark mode and the selected theme from prefHelper each time it runs.
        applyTheme()
        // A TV opened from Recent (the "recentDevice" extra) is connected at its address through the device list.
        val saved = intent.getStringExtra("recentDevice")?.let { Gson().fromJson(it, DeviceInfo::class.java) }
        // A session that is already connected is reused without a dialog; otherwise the saved
        // device's id (null when the extra is absent) becomes the dialog's recentAddress.
        if (CastSession.connectedDevice?.isConnected == true) onDeviceConnected() else retryConnection(saved?.id)
    }

    override fun onResume() {
        super.onResume()
        // Checked again on every resume, because Wi-Fi or the device may have dropped while
        // another screen was in front.
        updateConnectionState()
    }

    /** Runs a key while a device is connected; without one the device list opens. */
    fun runAction(action: () -> Unit) {
        // The check tests isConnected rather than just non-null, so a stale device left in
        // CastSession still leads to the dialog.
        if (CastSession.connectedDevice?.isConnected == true) {
            action()
            // Vibration follows the action, so a press with no device gives no buzz.
            vibrator.vibrate()
        } else {
            retryConnection()
        }
    }

    /**
     * Also generates a no-argument overload for Java callers; runAction relies on the default
     * null.
     */
    @JvmOverloads
    fun retryConnection(recentAddress: String? = null) {
        // The tag lookup stops repeated taps from stacking a second dialog while one is showing.
        if (supportFragmentManager.findFragmentByTag("devicesDialogFragment") == null) {
            DevicesDialogFragment().also { it.recentAddress = recentAddress }.show(supportFragmentManager, "devicesDialogFragment")
        }
    }

    fun onDeviceConnected() {
        // Setting this flag is what later lets updateConnectionState show the banner if this
        // device drops.
        connectedDevice = true
        binding.labelE.text = CastSession.connectedDevice?.friendlyName
        binding.ivIconW.setImageResource(R.drawable.ic_cast_connected)
    }

    /** The banner shows when Wi-Fi is off, or when the device this screen connected is lost. */
    fun updateConnectionState() {
        val wifiOff = !internetController.hasWifi()
        // Example: with Wi-Fi on, the flag true and the device disconnected, lost is true and the
        // banner shows "connecting failed"; with Wi-Fi on and the flag false, the banner stays
        // hidden even with no device.
        val lost = connectedDevice && CastSession.connectedDevice?.isConnected != true
        // The label is set even when the banner ends up hidden; Wi-Fi being off takes precedence
        // over the lost-device text.
        binding.labelBottom.setText(if (wifiOff) R.string.connection_lost_ntry_to_connect_to_your_wifi else R.string.connecting_failed)
        binding.layoutContent.visibility = if (wifiOff || lost) View.VISIBLE else View.GONE
    }

    fun onRemoteResult() = applyTheme()

    private fun applyTheme() {
        val themes = if (prefHelper.isDarkMode()) ThemeCatalog.darkThemes else ThemeCatalog.lightThemes
        // A theme matches when its changeThemeItemSelectedTextColor equals the saved
        // selectedTheme; with no match the first theme of the current mode is used, so each theme
        // list must be non-empty.
        val theme = themes.find { it.changeThemeItemSelectedTextColor == prefHelper.selectedTheme } ?: themes[0]
        applyDarkPage(binding.root)
        binding.apply {
            ViewUtils.setBackgrounds(theme.appBtnBg, ivIconF, ivIconV2, ivIconW2, labelZ, labelCenter)
            ViewUtils.setBackgrounds(theme.volumeBg, layoutExtra, layoutHeader)
            ViewUtils.setBackgrounds(theme.playerBtnBG, ivIconN, ivIconJ, ivIconC, ivIconL, ivIconI)
            ivIconK.setBackgroundResource(theme.powerOffBG)
            layoutVolume.setBackgroundResource(theme.circleDPadBg)
            ViewUtils.setTextColorFromTheme(activity, theme.circleDPadTextColor, labelD)
            ViewUtils.setTextColorFromTheme(activity, theme.onBoardTextColor, labelZ, labelCenter)
        }
    }

    /** The disconnect dialog was confirmed: the device is let go and the screen shows "not connected". */
    class DisconnectConfirmListener(
        private val binding: MainScreenBinding,
        private val activity: DefaultRemoteActivity
    ) : () -> Unit {
        /**
         * Order matters: the session is dropped and the flag cleared before updateConnectionState
         * runs, so the banner then shows only if Wi-Fi is off.
         */
        override fun invoke() {
            CastSession.connectedDevice?.disconnect()
            CastSession.connectedDevice = null
            activity.connectedDevice = false
            binding.labelE.setText(R.string.not_connected)
            binding.ivIconW.setImageResource(R.drawable.ic_cast)
            activity.updateConnectionState()
        }
    }
}
