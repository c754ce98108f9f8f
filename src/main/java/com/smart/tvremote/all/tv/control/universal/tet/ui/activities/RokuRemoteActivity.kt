/*
 * Runs a Roku remote that does not send commands itself but appends them to the DiscoveryManager2
 * command list. That processing is started in onCreate and stopped in onDestroy. Key views send
 * ECP key names on tap, and the d-pad and seek keys also send KEY_DOWN on long press and KEY_UP on
 * release. selectDevice points DiscoveryManager2.remoteApi at the chosen TV and reloads its
 * channels; loadApps fetches them off the main thread, and showApps reveals the list. The text
 * field turns each edit into Backspace and Lit_ presses.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import adapters.RokuCardAdapter
import app.brands.VibratorController
import app.brands.ViewUtils
import app.events.MultiCallback
import app.handlers.RokuKeyboardScrollCoroutine
import app.handlers.RokuRemoteBase
import app.inject.ActionClickListener
import app.inject.MenuClickListener
import app.remote.SecondaryClickDispatcher
import app.roku.DiscoveryManager2
import app.roku.RemoteApi
import app.roku.RemoteCommand
import app.roku.RemoteCommand.CommandType
import app.roku.RokuChannelModel
import app.roku.RokuDevicesDialogFragment
import app.tasks.RokuTaskRunnable
import app.ui.binding.RemoteRokuBinding
import app.ui.clicks.ClickDispatcher
import app.update.CastSession
import com.smart.tvremote.all.tv.control.universal.tet.R
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import theme.DeviceInfo
import theme.ThemeCatalog

/**
 * Roku remote: keys, channel launches and typed text go to the chosen TV through the
 * DiscoveryManager2 queue (Roku External Control Protocol on port 8060, or PREF_REMOTE int "roku_port").
 */
class RokuRemoteActivity : RokuRemoteBase() {
    companion object {
        const val STABLE = 0
        @JvmField var viewState = 0
    }

    lateinit var rokuHelper: RemoteRokuBinding
    lateinit var vibrator: VibratorController
    lateinit var rokuOptions: DiscoveryManager2
    lateinit var rokuAppsAdapter: RokuCardAdapter
    /**
     * Replaced rather than cleared on a device change or fetch; showApps fetches only while it is
     * empty.
     */
    @JvmField var rokuApps = ArrayList<RokuChannelModel>()
    var isKeyboardOpening = false

    /** ThemesActivity answers RESULT_OK after a theme is chosen: MultiCallback kind 7 then calls onRemoteResult. */
    val themesLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiCallback(7, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(rokuHelper.root)
        // Created here rather than injected, so onCardClick can be set before the list is
        // attached.
        rokuAppsAdapter = RokuCardAdapter()
        // A channel tile sends LAUNCH_CHANNEL with its appId as the argument.
        rokuAppsAdapter.onCardClick = { send(CommandType.LAUNCH_CHANNEL, it.appId.toString()) }
        rokuHelper.apply {
            rvApps.layoutManager = GridLayoutManager(this@RokuRemoteActivity, 3)
            rvApps.adapter = rokuAppsAdapter
            ivBack.setOnClickListener { finish() }
            ivCast.setOnClickListener(ClickDispatcher(7, this@RokuRemoteActivity))
            ivTheme.setOnClickListener(ActionClickListener(this@RokuRemoteActivity, 7))
            ivFeedback.setOnClickListener(MenuClickListener(this@RokuRemoteActivity, 7))
            ivRemote.setOnClickListener(SecondaryClickDispatcher(this@RokuRemoteActivity, 4))
            ivApps.setOnClickListener { showApps() }
            ivKeyboard.setOnClickListener { openKeyboard() }
            // Every edit, typed or deleted, is forwarded so the TV's text mirrors the field
            // keystroke by keystroke.
            inputField.doOnTextChanged { text, start, before, count -> typeText(text, start, before, count) }
            // ECP key names
            mapOf(
                ivPower to "Power", ivHome to "Home", tvBack to "Back", tvOK to "Select",
                clUp to "Up", clDown to "Down", clLeft to "Left", clRight to "Right",
                cvVolUp to "VolumeUp", cvVolDown to "VolumeDown", ivVolMute to "VolumeMute", ivVolUnmute to "VolumeMute",
                cvChUp to "ChannelUp", cvChDown to "ChannelDown", ivRewind to "Rev", ivPlay to "Play",
                ivFastForward to "Fwd", ivReplay to "InstantReplay", ivInfo to "Info", tvTuner to "InputTuner",
                tvhdmi1 to "InputHDMI1", tvhdmi2 to "InputHDMI2", tvhdmi3 to "InputHDMI3", tvhdmi4 to "InputHDMI4",
            ).forEach { (view, key) ->
                view.setOnClickListener {
                    // A tap sends a single KEY_PRESS; the mute and unmute views map to the same
                    // VolumeMute key.
                    send(CommandType.KEY_PRESS, key)
                    vibrator.vibrate()
                }
            }
            // Held keys: key down on a long press, key up on release
            mapOf(clUp to "Up", clDown to "Down", clLeft to "Left", clRight to "Right", ivRewind to "Rev", ivFastForward to "Fwd")
                .forEach { (view, key) -> HoldKeyListener(key).attach(view) }
        }
        // Order: the look and the keypad tab are set first, then command processing starts, and
        // last the device list opens so a TV can be picked before keys have a target.
        applyTheme()
        onRemoteReset()
        rokuOptions.start()
        openCast()
    }

    override fun onDestroy() {
        // Stopped before super.onDestroy, pairing the start made in onCreate.
        rokuOptions.stop()
        super.onDestroy()
    }

    fun send(type: CommandType, argument: String) {
        // Only appends to the command list; nothing here checks that a TV has been chosen.
        rokuOptions.commands.add(RemoteCommand(type, argument))
    }

    /** A tap on the device list: later keys and channel queries go to this TV. */
    fun selectDevice(device: DeviceInfo) {
        // The device id serves as the host. The port is read from prefs on each selection, 8060 if
        // unset, and remoteApi lives on the DiscoveryManager2 class, so every user of that class
        // shares it.
        CastSession.deviceIp = device.id
        DiscoveryManager2.remoteApi = RemoteApi(device.id, prefHelper.prefs.getInt("roku_port", 8060))
        rokuHelper.tvTitle.text = device.name
        rokuHelper.ivCast.setImageResource(R.drawable.ic_cast_connected)
        // The previous TV's channels are dropped and an empty list is shown before the new fetch,
        // so old tiles cannot launch on this TV.
        rokuApps = ArrayList()
        rokuAppsAdapter.submitList(rokuApps)
        loadApps()
    }

    /** The cast icon opens the device list. */
    fun openCast() {
        // The tag lookup keeps a second dialog from stacking over one already shown.
        if (supportFragmentManager.findFragmentByTag("rokuDevicesDialogFragment") == null) {
            RokuDevicesDialogFragment().show(supportFragmentManager, "rokuDevicesDialogFragment")
        }
    }

    /** The remote tab: shows the keypad and hides the channel list. */
    fun onRemoteReset() {
        rokuHelper.clApps.visibility = View.GONE
        rokuHelper.scrollView.visibility = View.VISIBLE
    }

    fun onRemoteResult() = applyTheme()

    private fun showApps() {
        rokuHelper.scrollView.visibility = View.GONE
        rokuHelper.clApps.visibility = View.VISIBLE
        // A failed fetch leaves the list empty, so the next visit to this tab tries again.
        if (rokuApps.isEmpty()) loadApps()
    }

    /** Fetches the TV's channels (GET /query/apps); RokuTaskRunnable then shows them. */
    private fun loadApps() {
        // With no TV chosen, nothing is fetched and the loading view stays hidden.
        val api = DiscoveryManager2.remoteApi ?: return
        rokuHelper.loadingView.visibility = View.VISIBLE
        lifecycleScope.launch {
            // The request runs on the IO dispatcher, and any exception yields an empty list
            // instead of a crash. The result is assigned back on the main thread, where
            // lifecycleScope runs, and the job is cancelled if the activity is destroyed.
            rokuApps = withContext(Dispatchers.IO) { runCatching { api.queryApps() }.getOrDefault(ArrayList()) }
            // Run directly on the main thread inside the coroutine, not on a new thread.
            RokuTaskRunnable(1, this@RokuRemoteActivity).run()
        }
    }

    private fun openKeyboard() {
        isKeyboardOpening = true
        // Launched in lifecycleScope, so it is cancelled along with the activity.
        lifecycleScope.launch { RokuKeyboardScrollCoroutine(rokuHelper, this@RokuRemoteActivity).run() }
    }

    /** Each typed character goes as Lit_<char>, each deleted one as Backspace. */
    private fun typeText(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Deletions are sent before insertions so a replaced selection clears first. Example:
        // selecting "ab" and typing "c" gives before 2 and count 1, which sends two Backspace
        // presses and then Lit_c.
        repeat(before) { send(CommandType.KEY_PRESS, "Backspace") }
        // Only the newly inserted range start until start + count is sent; a literal "+" is
        // encoded to %2B first, so the replace below touches only spaces, and "é" goes out as
        // Lit_%C3%A9.
        text?.subSequence(start, start + count)?.forEach {
            // Encoded for a URL path: a space is %20 there, and "+" a plus sign.
            send(CommandType.KEY_PRESS, "Lit_" + URLEncoder.encode(it.toString(), "UTF-8").replace("+", "%20"))
        }
    }

    private fun applyTheme() {
        val themes = if (prefHelper.isDarkMode()) ThemeCatalog.darkThemes else ThemeCatalog.lightThemes
        // If selectedTheme matches no entry, the first theme of the current mode is used.
        val theme = themes.find { it.changeThemeItemSelectedTextColor == prefHelper.selectedTheme } ?: themes[0]
        applyDarkPage(rokuHelper.root, R.id.view1)
        rokuHelper.apply {
            ViewUtils.setBackgrounds(theme.appBtnBg, ivHome, ivVolMute, ivVolUnmute, tvBack, ivInfo, ivKeyboard, tvTuner, tvhdmi1, tvhdmi2, tvhdmi3, tvhdmi4)
            ViewUtils.setBackgrounds(theme.volumeBg, cvVol, chCh)
            ViewUtils.setBackgrounds(theme.playerBtnBG, ivRewind, ivPlay, ivFastForward, ivReplay)
            ivPower.setBackgroundResource(theme.powerOffBG)
            clNavigation.setBackgroundResource(theme.circleDPadBg)
            ViewUtils.setTextColorFromTheme(this@RokuRemoteActivity, theme.circleDPadTextColor, tvOK)
            ViewUtils.setTextColorFromTheme(this@RokuRemoteActivity, theme.onBoardTextColor, tvBack, ivInfo, tvTuner, tvhdmi1, tvhdmi2, tvhdmi3, tvhdmi4)
        }
    }

    /**
     * One instance per held key, attached on top of the view's click listener; the held flag ties
     * each KEY_UP to the KEY_DOWN before it.
     */
    inner class HoldKeyListener(private val key: String) : View.OnLongClickListener, View.OnTouchListener {
        private var held = false

        fun attach(view: View) {
            view.setOnLongClickListener(this)
            view.setOnTouchListener(this)
        }

        override fun onLongClick(view: View): Boolean {
            held = true
            send(CommandType.KEY_DOWN, key)
            // Returning true consumes the long press, so the click listener does not also send a
            // KEY_PRESS for it.
            return true
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            // A release or cancel with no long press before it sends nothing, which leaves plain
            // taps to the click listener.
            if (held && (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL)) {
                held = false
                send(CommandType.KEY_UP, key)
            }
            // Returning false keeps the view's own touch handling, which is what still produces
            // the click and long-press callbacks.
            return false
        }
    }
}
