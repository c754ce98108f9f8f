/*
 * Turns remote taps and app shortcuts into JSON PUT requests sent over HTTPS to a TV, each on its
 * own background thread, with the saved auth token in an Auth header. connectDevice builds baseUrl
 * from the chosen device's id and a saved port. Without a saved token it starts pairing:
 * StartPairingTask asks for a pairing request token and opens the PIN dialog, and PairTask trades
 * the PIN for an auth token that is stored in preferences. A 403 reply to a key, launch or pair
 * request reopens the dialog. The companion fields hold the URL and tokens that every task reads,
 * and applyTheme with showRemoteControls colours the layout from the selected theme.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import adapters.AppAdapter
import app.ads.AdConfigNativeHelper
import app.brands.VibratorController
import app.brands.ViewUtils
import app.brands.DialogUtils.logAnalyticsEvent
import app.ui.clicks.ScreenClickListener
import com.google.gson.Gson
import com.smart.tvremote.all.tv.control.universal.tet.R
import databinding.RemoteBinding
import handlers.AdCallback
import app.handlers.GarraliaRemoteActivityBase
import app.handlers.tintForeground
import app.inject.ActivityClickHandler
import clicks.FireTvSettingsClickListener
import theme.DeviceInfo
import theme.KeypadConfig
import theme.ListEntry
import theme.ThemeCatalog
import app.pairing.PairingRunnable
import logging.AppLogger
import app.remote.ClickDispatcher
import app.remote.SecondaryClickDispatcher
import app.remote.TertiaryClickDispatcher
import garralia.SettingsScreen
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.URL
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

class GarraliaRemoteActivity :
    GarraliaRemoteActivityBase() {

    /**
     * Companion fields are shared by every instance. HostMatchVerifier is a nested class, not an
     * inner one, so baseUrl must live here for it to read.
     */
    companion object {
        const val DEFAULT_TAG = "GarraliaRemoteActivity"
        @JvmField var baseUrl: String = "https://"
        /**
         * Set by StartPairingTask from ITEM.PAIRING_REQ_TOKEN. PairTask inserts it unquoted into
         * its JSON body.
         */
        var pairingToken: String? = null
        /**
         * Null means not paired. While it is null, sendKeyPress and launchApp start PairTask
         * instead of sending anything.
         */
        var authToken: String? = null
    }

    var pairingDialog: Dialog? = null
    val pairingStartPath = "/pairing/start"
    val pairingPath = "/pairing/pair"
    val keyCommandPath = "/key_command/"
    val appLaunchPath = "/app/launch"
    var deviceId = ""
    val deviceNamePrefix = "GarraliaRemote"
    /**
     * When this is non-null, PairTask copies its text into pinValue. Otherwise pinValue keeps its
     * previous value, and at first that is null, which string concatenation writes as "null".
     */
    var pinInput: EditText? = null
    var pinValue: String? = null
    /**
     * Alternates the play button between code 2/2 (when false) and 2/3 (when true).
     */
    var toggleState = false
    lateinit var binding: RemoteBinding
    lateinit var currentTheme: KeypadConfig
    /**
     * A single verifier instance is shared by every connection these tasks open.
     */
    val hostnameVerifier = HostMatchVerifier()
    /**
     * Marks which tab icon, ivRemote or ivApps, is active, so that applyTheme can restyle it.
     */
    var currentRemoteView: ImageView? = null
    lateinit var appsAdapter: AppAdapter
    lateinit var vibrator: VibratorController
    var connectedDevice: DeviceInfo? = null
    /**
     * Registered while the activity is being constructed, as the activity result API requires. Its
     * callback ignores the result.
     */
    @JvmField val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }


/**
 * type becomes NAME_SPACE, ch1 is inserted raw as MESSAGE and must already be a JSON literal, and
 * ch2 becomes the quoted APP_ID. Without a token, the tap only starts PairTask, and the app is not
 * launched.
 */
fun launchApp(type: Int, ch1: String?, ch2: String?) {
    if (authToken != null) {
        Thread(LaunchAppTask(ch1, type, ch2)).start()
    } else {
        Thread(PairTask()).start()
    }
}


/**
 * Resolves the theme, then tints, fills and colours the remote views, then styles the header for
 * dark or light mode. The selected theme is matched by its changeThemeItemSelectedTextColor name,
 * and the first theme of the list is used when nothing matches.
 */
fun applyTheme() {
    // Pick the theme
    currentTheme = if (prefHelper.isDarkMode()) {
        ThemeCatalog.darkThemes.find { it.changeThemeItemSelectedTextColor == prefHelper.selectedTheme }
            ?: ThemeCatalog.darkThemes[0]
    } else {
        ThemeCatalog.lightThemes.find { it.changeThemeItemSelectedTextColor == prefHelper.selectedTheme }
            ?: ThemeCatalog.lightThemes[0]
    }

    // Local copies shadow the property and shorten the many calls below.
    val binding = binding
    val theme = currentTheme
    val colorResolver = { colorRes: Int ->
        ContextCompat.getColor(activity, colorRes)
    }
    val accentColor = colorResolver(theme.touchPadIconTintColor)

    // Texts & small icons
    tintForeground(
        this,
        theme.othersBtnTintColor,
        binding.tvInput, binding.ivBack, binding.ivVolUp, binding.ivVolDown,
        binding.ivChUp, binding.ivChDown, binding.ivHome, binding.tvMenu,
        binding.tvInfo, binding.ivVolMute, binding.ivRewind, binding.ivPlay,
        binding.ivFastForward, binding.ivUp, binding.ivLeft,
        binding.ivDown, binding.ivRight
    )

    ViewUtils.tintImages(
        accentColor,
        binding.ivVolUp, binding.ivVolDown, binding.ivChUp, binding.ivChDown,
        binding.ivRewind, binding.ivPlay, binding.ivFastForward,
        binding.ivUp, binding.ivLeft, binding.ivDown, binding.ivRight,
        binding.ivHome, binding.ivVolMute, binding.ivPower,
    )

    // In light mode with Default Theme, the power icon is whitened after the accent tint above.
    if (!prefHelper.isDarkMode() && currentTheme.changeThemeItemSelectedTextColor == "Default Theme") {
        ViewUtils.tintImages(whiteColor, binding.ivPower)
    }

    // Backgrounds
    ViewUtils.setBackgrounds(theme.appBtnBg, binding.tvMenu,binding.tvInfo,binding.tvInput,binding.tvBack,binding.ivHome,binding.ivVolMute)
    ViewUtils.setBackgrounds(theme.volumeBg, binding.cvVol, binding.chCh)
    ViewUtils.setBackgrounds(theme.playerBtnBG, binding.ivRewind, binding.ivPlay, binding.ivFastForward)

    // Text colors
    ViewUtils.setTextColorFromTheme(this, theme.circleDPadTextColor, binding.tvOK)
    ViewUtils.setTextColorFromTheme(this, theme.onBoardTextColor, binding.tvInput, binding.tvMenu, binding.tvInfo, binding.tvBack)

    // Toolbar & layout
    binding.topBar.setBackgroundResource(theme.topItemsBg)
    binding.ivPower.setBackgroundResource(currentTheme.powerOffBG)
    binding.navBar.setBackgroundResource(theme.circleDPadBg)
    binding.keypadPanel.setBackgroundResource(theme.lightMode)
    binding.ivRemote.setBackgroundResource(theme.otherBtnsBg)

    val ch= colorResolver(currentTheme.volumeTextColor)
    binding.ivAccent.setColorFilter(ch)
    ViewUtils.setTextColorFromTheme(this, theme.volumeTextColor, binding.tvChtext)

    val accentRemoteColor = colorResolver(currentTheme.navigationColor)
    ViewUtils.tintImages(accentRemoteColor, binding.ivRemote)
    // This may be ivApps if the apps tab was showing. The call below still switches back to the
    // remote tab.
    currentRemoteView?.let{

        it.setBackgroundResource(currentTheme.otherBtnsBg)
        val remoteColor = colorResolver(currentTheme.navigationColor)
        ViewUtils.tintImages(remoteColor, it)
    }

    // showRemoteControls always shows the button panel and hides cvRemote, so re-theming leaves
    // the remote tab selected.
    showRemoteControls()

    val theme1 = prefHelper.isDarkMode()
    val binding1 = binding

    val statusBar = binding1.statusBar
    val tvDeviceName = binding1.tvDeviceName
    val ivSettings = binding1.ivSettings
    val ivExtra = binding1.ivExtra
    val ivCast = binding1.ivCast
    val ivBack = binding1.ivBack
    // Dark mode gives white header icons on darkBgColor. Light mode gives black icons for Default
    // Theme and white icons for any other light theme.
    if (theme1 ) {
        // ---------- Status bar color ----------
        window.statusBarColor = mainCardBgColor
        // ---------- Icons & texts ----------
        val tint = whiteColor
        ivBack.setColorFilter(tint)
        ivCast.setColorFilter(tint)
        ivExtra.setColorFilter(tint)
        ivSettings.setColorFilter(tint)
        tvDeviceName.setTextColor(tint)
        // ---------- Custom status bar background ----------
        statusBar.setBackgroundColor(darkBgColor)
    }

    else {
        window.statusBarColor = colorResolver(R.color.navy_blue_color)
        statusBar.setBackgroundColor(colorResolver(R.color.divider_clr))
        if(currentTheme.changeThemeItemSelectedTextColor=="Default Theme") {
            ivBack.setColorFilter(blackColor)
            ivCast.setColorFilter(blackColor)
            ivExtra.setColorFilter(blackColor)
            ivSettings.setColorFilter(blackColor)
            tvDeviceName.setTextColor(blackColor)
        } else{
            ivBack.setColorFilter(whiteColor)
            ivCast.setColorFilter(whiteColor)
            ivExtra.setColorFilter(whiteColor)
            tvDeviceName.setTextColor(whiteColor)
            ivSettings.setColorFilter(whiteColor)
        }
    }

}

/**
 * Started from the network threads to reach the UI thread. It posts PairingDialogTask, which in
 * turn posts PairingRunnable with code 3 and a reference to itself.
 */
inner class ShowPairingDialogThread : Thread() {
    override fun run() {
        val runnable = PairingDialogTask()
        runOnUiThread(runnable)
    }

    inner class PairingDialogTask : Runnable {

        override fun run() {
            this@GarraliaRemoteActivity.runOnUiThread(PairingRunnable(this@GarraliaRemoteActivity, 3,this)

            )
        }

        /**
         * Starts PairTask and then dismisses the dialog. pairingDialog must already be set,
         * because !! throws otherwise.
         */
        inner class DialogConfirmListener : View.OnClickListener {
            override fun onClick(view: View) {
                Thread(PairTask()).start()
                pairingDialog!!.dismiss()
            }
        }

    }
}

/**
 * Constructor order is message, nameSpace, appId, so launchApp passes (ch1, type, ch2).
 */
inner class LaunchAppTask( val message: String?, val nameSpace: Int, val appId:String?) :
    Runnable {
    override fun run() {
        try {
            val url = String.format("%s%s", baseUrl, appLaunchPath)
            var line: String?
            val json =
                "{\"VALUE\": {\"MESSAGE\": $message,\"NAME_SPACE\":$nameSpace ,\"APP_ID\": \"$appId\"}}"
            Log.d("Json",json)
            val obj1 = URL(url)
            val httpsURLConnection = obj1.openConnection() as HttpsURLConnection
            httpsURLConnection.setHostnameVerifier(hostnameVerifier)
            httpsURLConnection.setRequestMethod("PUT")
            httpsURLConnection.setDoOutput(true)
            httpsURLConnection.addRequestProperty("Content-Type", "application/json")
            httpsURLConnection.setRequestProperty("Accept", "application/json")
            httpsURLConnection.setRequestProperty("Auth", authToken)
            val outputStreamWriter = OutputStreamWriter(httpsURLConnection.outputStream)
            outputStreamWriter.write(json)
            outputStreamWriter.flush()
            outputStreamWriter.close()
            val responseCode = httpsURLConnection.responseCode
            // 403 means the token was refused, so the PIN dialog is shown again.
            if (responseCode == 403) {
                val thread = ShowPairingDialogThread()
                thread.start()
            } else {
                val bufferedReader =
                    BufferedReader(InputStreamReader(httpsURLConnection.inputStream))
                // Each response line is parsed as its own JSON object. A line that is not JSON
                // throws, and the catch below absorbs it.
                while (bufferedReader.readLine().also { line = it } != null) {
                    val json = JSONObject(line ?: "")
                    println(json)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
/**
 * Points baseUrl at the chosen device and shows its name and a connected cast icon. Pairing starts
 * only if no auth token is saved.
 */
fun connectDevice(deviceModel: DeviceInfo) {
    // Resets to the bare scheme so that a second connection does not append to the previous URL.
    baseUrl = "https://"
    authToken = prefHelper.prefs.getString("AUTH_TOKEN", null)
    Log.d("AUTH_TOKEN", "hello${authToken != null}")
    val deviceIp = deviceModel.id
    // Uses the saved garralia_port, or 7345 when none is stored.
    val port = ":" + prefHelper.prefs.getInt("garralia_port", 7345)
    val url = baseUrl + deviceIp + port
    binding.tvDeviceName.text = deviceModel.name
    binding.ivCast.setImageResource(R.drawable.ic_cast_connected)
    baseUrl = url
    // The AUTH_TOKEN preference key is one key for all devices, so a token saved earlier is reused
    // for any device.
    if (authToken == null) {
        try {
            Thread(StartPairingTask()).start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // PairTask reads this for its analytics event name.
    connectedDevice = deviceModel
}


    // --- Lifecycle ---
    override fun onCreate(savedInstanceState: Bundle?) {
        // binding must be inflated before connectDevice and applyTheme, which both use it.
        super.onCreate(savedInstanceState)
        binding = RemoteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        logAnalyticsEvent(activity, "Garralia_Remote_Activity_launched")
        logAnalyticsEvent(activity, "Garralia_Remote_${prefHelper.selectedTheme}")
        interstitialController.loadIfNeeded(activity, AdConfigNativeHelper.remoteActivityInterstitialEnabled)

        // The recentDevice extra is a DeviceInfo in JSON. When it is absent, the devices dialog
        // opens instead of connecting.
        val intentData = intent.getStringExtra("recentDevice")

        val device = intentData
            ?.let { Gson().fromJson(it, DeviceInfo::class.java) }

        AppLogger.log("onCreate: $device")

        if (device !=null) {
            connectDevice(device)
        }
            else{
            showDevicesDialog()
        }


        currentRemoteView = binding.ivRemote

        binding.ivCast.setOnClickListener(ActivityClickHandler(this,2))
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Must run before showRemoteControls below, because applyTheme is what assigns the
        // lateinit currentTheme.
        applyTheme()

        binding.ivExtra.setOnClickListener(ClickDispatcher(5,this))
        showRemoteControls()
        binding.ivApps.setOnClickListener(FireTvSettingsClickListener(7,this))

        binding.ivRemote.setOnClickListener(SecondaryClickDispatcher(this,6))

        val layoutManager = GridLayoutManager(activity, 2)
        binding.rvApps.layoutManager = layoutManager
        appsAdapter = AppAdapter()
        binding.rvApps.adapter = appsAdapter

        // App shortcuts, filled once
        val items = ViewUtils.items
        // The shared list is filled only while it is empty, so reopening the activity does not add
        // duplicate shortcuts.
        if (items.isEmpty()) {

            items.add(ListEntry("Netflix", R.drawable.app_netflix,R.color.app_netflix_color))
            items.add(ListEntry("YouTube", R.drawable.app_youtube, R.color.app_youtube_color))
            items.add(ListEntry("Prime Video", R.drawable.app_prime_video, R.color.app_primevideo_color))
            items.add(ListEntry("Hulu", R.drawable.ic_hulu, R.color.hulu_txt))
            items.add(ListEntry("VUDU", R.drawable.ic_vudu, R.color.vudu_txt))
            items.add(ListEntry("Xumo", R.drawable.ic_xumo, R.color.xumo_txt))
            items.add(ListEntry("WatchFree", R.drawable.ic_watch_free,R.color.watch_free_txt))
            items.add(ListEntry("Redbox", R.drawable.ic_red_box,R.color.redbox_txt))

        }
        appsAdapter.submitList(items)
        // Each title maps to a namespace, a raw message and an app id for launchApp. Titles that
        // are not listed do nothing.
        appsAdapter.onAppClick = { app ->
            when(app.title)
            {
                "Netflix"-> {
                    launchApp(3, "null", "1")
                    vibrator.vibrate()
                }
                "Hulu"-> {
                    launchApp(2, "null", "3")
                    vibrator.vibrate()
                }
                "Prime Video"-> {
                    launchApp(2, "null", "4")
                    vibrator.vibrate()
                }

                "VUDU"-> {
                    // The message carries its own quotes, so it stays a JSON string once it is
                    // inserted into MESSAGE.
                    launchApp(2, "\"https://my.vudu.com/castReceiver/index.html?launch-source=app-icon\"", "31")
                    vibrator.vibrate()
                }
                "Redbox"-> {
                    launchApp(2, "null", "41")
                    vibrator.vibrate()
                }
                "WatchFree"-> {
                    launchApp(2, "null", "22")
                    vibrator.vibrate()
                }
                "Xumo"-> {
                    // This message is a whole JSON object, inserted as it stands into the MESSAGE
                    // field.
                    launchApp(0, "{\"CAST_NAMESPACE\":\"urn:x-cast:com.google.cast.media\",\"CAST_MESSAGE\":{\"type\":\"LOAD\",\"media\":{},\"autoplay\":true,\"currentTime\":0,\"customData\":{}}}", "36E1EA1F")
                    vibrator.vibrate()
                }
                "YouTube"-> {
                    launchApp(5, "null", "1")
                    vibrator.vibrate()
                }

                else->{}
            }
        }

        // Starts play/pause in the state where the next tap sends code 2/2.
        toggleState = false

        binding.ivPower.setOnClickListener(PowerClickListener())
        binding.btnKey5x1.setOnClickListener(Key5x1ClickListener())
        binding.btnKey5x0.setOnClickListener(Key5x0ClickListener())
        binding.ivVolMute.setOnClickListener(VolumeMuteClickListener())

        // The accent view also sends mute, code 5/4.
        binding.ivAccent.setOnClickListener(VolumeMuteClickListener())
        binding.btnKey8x1.setOnClickListener(Key8x1ClickListener())
        binding.btnKey8x0.setOnClickListener(Key8x0ClickListener())
        binding.btnKey3x8.setOnClickListener(Key3x8ClickListener())
        binding.btnKey3x0.setOnClickListener(Key3x0ClickListener())
        binding.btnKey3x1.setOnClickListener(Key3x1ClickListener())
        binding.btnKey3x7.setOnClickListener(Key3x7ClickListener())
        binding.tvOK.setOnClickListener(OkClickListener())
        binding.tvBack.setOnClickListener(BackClickListener())
        binding.tvInput.setOnClickListener(InputClickListener())
        binding.tvInfo.setOnClickListener(InfoClickListener())
        binding.tvMenu.setOnClickListener(MenuClickListener())
        binding.ivHome.setOnClickListener(HomeClickListener())
        binding.ivPlay.setOnClickListener(PlayClickListener())
        binding.ivFastForward.setOnClickListener(FastForwardClickListener())
        binding.ivRewind.setOnClickListener(RewindClickListener())
        binding.ivBack.setOnClickListener(TertiaryClickDispatcher(7, this))
        binding.ivSettings.setOnClickListener(ScreenClickListener(7, this))
    }

    /**
     * Each listener below sends a fixed (codeSet, code) pair through sendKeyPress and then
     * vibrates.
     */
    inner class BackClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            sendKeyPress(4, 0)
            vibrator.vibrate()
        }
    }
    inner class PowerClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            // The key press is sent first. The vibration waits until the interstitial flow calls
            // onUiAdsFinished.
            sendKeyPress(11, 2)
            showAdThen { vibrator.vibrate() }
        }
    }

    /**
     * Runs action from the AdCallback passed to showOrLoad, once the ad flow for REMOTE_SCREEN
     * finishes.
     */
    fun showAdThen(action: () -> Unit) {
        interstitialController.showOrLoad(
            activity,
            "REMOTE_SCREEN",
            AdConfigNativeHelper.remoteActivityInterstitialEnabled,
            AdCallback(onUiAdsFinished = action)
        )
    }

    inner class PlayClickListener : View.OnClickListener {
        override fun onClick(view: View) {

            // With toggleState false, a tap sends 2/2 and sets it true, and the next tap sends 2/3
            // and sets it false again.
            if(toggleState)
            {
                sendKeyPress(2, 3)
                vibrator.vibrate()
                toggleState=false
            }else{
                sendKeyPress(2, 2)
                vibrator.vibrate()
                toggleState=true
            }

        }
    }
    inner class RewindClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            sendKeyPress(2, 1)
            vibrator.vibrate()
        }
    }
    inner class FastForwardClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            sendKeyPress(2, 0)
            vibrator.vibrate()
        }
    }
    inner class InfoClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            sendKeyPress(4, 6)
            vibrator.vibrate()
        }
    }
    inner class InputClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            sendKeyPress(7, 1)
            vibrator.vibrate()
        }
    }
    inner class MenuClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            sendKeyPress(4, 8)
            vibrator.vibrate()
        }
    }
    inner class HomeClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            sendKeyPress(4, 3)
            vibrator.vibrate()
        }
    }
    inner class VolumeMuteClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            sendKeyPress(5, 4)
            vibrator.vibrate()
        }
    }
    inner class OkClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            sendKeyPress(3, 2)
            vibrator.vibrate()
        }
    }

    inner class Key8x0ClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            sendKeyPress(8, 0)
            vibrator.vibrate()
        }
    }
    inner class Key8x1ClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            sendKeyPress(8, 1)
            vibrator.vibrate()
        }
    }

    inner class Key3x0ClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            sendKeyPress(3, 0)
            vibrator.vibrate()
        }
    }
    inner class Key3x1ClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            sendKeyPress(3, 1)
            vibrator.vibrate()
        }
    }
    inner class Key3x7ClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            sendKeyPress(3, 7)
            vibrator.vibrate()
        }
    }
    inner class Key3x8ClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            sendKeyPress(3, 8)
            vibrator.vibrate()
        }
    }
    inner class Key5x0ClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            sendKeyPress(5, 0)
            vibrator.vibrate()
        }
    }
    inner class Key5x1ClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            sendKeyPress(5, 1)
            vibrator.vibrate()
        }
    }

    /**
     * Sends one KEYPRESS to the key command path with the current token. A 403 reply reopens the
     * PIN dialog.
     */
    inner class SendKeyTask(val codeSet: Int, val code: Int) :
        Runnable {
        val action = "KEYPRESS"
        override fun run() {
            try {
                val url = String.format("%s%s", baseUrl, keyCommandPath)
                var line: String?
                val json =
                    "{\"KEYLIST\": [{\"CODESET\": \"" + codeSet + "\", \"CODE\":" + code + ", \"ACTION\": \"" + action + "\" }]}"
                Log.d("Command",json)
                val obj1 = URL(url)
                val httpsURLConnection = obj1.openConnection() as HttpsURLConnection
                httpsURLConnection.setHostnameVerifier(hostnameVerifier)
                httpsURLConnection.setRequestMethod("PUT")
                httpsURLConnection.setDoOutput(true)
                httpsURLConnection.addRequestProperty("Content-Type", "application/json")
                httpsURLConnection.setRequestProperty("Accept", "application/json")
                httpsURLConnection.setRequestProperty("Auth", authToken)
                val outputStreamWriter = OutputStreamWriter(httpsURLConnection.outputStream)
                outputStreamWriter.write(json)
                outputStreamWriter.flush()
                outputStreamWriter.close()
                val responseCode = httpsURLConnection.responseCode
                if (responseCode == 403) {
                    val thread = ShowPairingDialogThread()
                    thread.start()
                } else {
                    val bufferedReader =
                        BufferedReader(InputStreamReader(httpsURLConnection.inputStream))
                    while (bufferedReader.readLine().also { line = it } != null) {
                        val json = JSONObject(line ?: "")
                        println(json)
                    }
                    // Disconnects only on this branch. After a 403, the connection is left as it
                    // is.
                    httpsURLConnection.disconnect()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Asks the TV to begin pairing. It stores the returned request token and opens the PIN dialog.
     */
    inner class StartPairingTask : Runnable {
        override fun run() {
            try {
                val url = String.format("%s%s", baseUrl, pairingStartPath)
                deviceId = deviceNamePrefix + "(" + Build.MODEL + ")"
                var line: String?
                val json =
                    "{\"DEVICE_ID\":\"" + deviceId + "111\",\"DEVICE_NAME\":\"" + deviceId + "\"}"
                val obj1 = URL(url)
                val httpsURLConnection = obj1.openConnection() as HttpsURLConnection
                httpsURLConnection.setHostnameVerifier(hostnameVerifier)
                httpsURLConnection.setRequestMethod("PUT")
                httpsURLConnection.setDoOutput(true)
                httpsURLConnection.addRequestProperty("Content-Type", "application/json")
                httpsURLConnection.setRequestProperty("Accept", "application/json")
                val outputStreamWriter = OutputStreamWriter(httpsURLConnection.outputStream)
                outputStreamWriter.write(json)
                outputStreamWriter.flush()
                outputStreamWriter.close()
                val responseCode = httpsURLConnection.responseCode
                // A 500 reply ends the attempt without showing any dialog.
                if (responseCode == 500) {
                    httpsURLConnection.disconnect()
                } else {
                    val bufferedReader =
                        BufferedReader(InputStreamReader(httpsURLConnection.inputStream))
                    while (bufferedReader.readLine().also { line = it } != null) {
                        line?.let {
                            val obj = JSONObject(line)
                            println(obj)
                            // The token is kept in the companion for PairTask and also written to
                            // preferences.
                            if (it.contains("PAIRING_REQ_TOKEN")) {
                                val item = obj.getJSONObject("ITEM")
                                pairingToken= item.getString("PAIRING_REQ_TOKEN")
                                val sharedPreferences = prefHelper.prefs
                                val editor = sharedPreferences.edit()
                                editor.putString("PAIRING_REQ_TOKEN", pairingToken)
                                editor.apply()
                            }
                            // The dialog opens for every response line, whether or not a token was
                            // found in it.
                            ShowPairingDialogThread().start()
                        }
                    }
                    httpsURLConnection.disconnect()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends the PIN with the pairing request token. On success it stores the auth token that later
     * key and launch requests send.
     */
    inner class PairTask : Runnable {
        override fun run() {
            try {
                // Reads the EditText from this background thread, before the request is built.
                pinInput?.let {
                    pinValue = it.text.toString()
                }
                val url = String.format("%s%s", baseUrl, pairingPath)
                deviceId = deviceNamePrefix + "(" + Build.MODEL + ")"
                var line: String?
                val json =
                    "{\"DEVICE_ID\": \"" + deviceId + "111" + "\"," + "\"CHALLENGE_TYPE\": 1," + "\"RESPONSE_VALUE\": \"" + pinValue + "\"," + "\"PAIRING_REQ_TOKEN\":" + pairingToken + "}"
                val obj1 = URL(url)
                val httpsURLConnection = obj1.openConnection() as HttpsURLConnection
                httpsURLConnection.setHostnameVerifier(hostnameVerifier)
                httpsURLConnection.setRequestMethod("PUT")
                httpsURLConnection.setDoOutput(true)
                httpsURLConnection.addRequestProperty("Content-Type", "application/json")
                httpsURLConnection.setRequestProperty("Accept", "application/json")
                val outputStreamWriter = OutputStreamWriter(httpsURLConnection.outputStream)
                outputStreamWriter.write(json)
                outputStreamWriter.flush()
                outputStreamWriter.close()
                val responseCode = httpsURLConnection.responseCode
                if (responseCode == 403) {
                    val thread = ShowPairingDialogThread()
                    thread.start()
                } else {
                    val bufferedReader =
                        BufferedReader(InputStreamReader(httpsURLConnection.inputStream))
                    while (bufferedReader.readLine().also { line = it } != null) {
                        line?.let {
                            val obj = JSONObject(it)
                            println(obj)
                            // Saves the auth token and writes 5 to garralia_rate_us_id in the
                            // separate garralia_rate_us preferences file.
                            if (it.contains("AUTH_TOKEN")) {
                                val device = connectedDevice
                                logAnalyticsEvent(activity, "DeviceConnected_Garralia_${device?.name}")
                                logAnalyticsEvent(activity, "DeviceConnected_Garralia")
                                val item = obj.getJSONObject("ITEM")
                                authToken =item.getString("AUTH_TOKEN")
                                val sharedPreferences = prefHelper.prefs
                                val editor = sharedPreferences.edit()
                                editor.putString("AUTH_TOKEN", authToken)
                                editor.apply()
                                // set rate value
                                val sharedPreferences1: SharedPreferences =
                                    this@GarraliaRemoteActivity.getSharedPreferences(
                                        "garralia_rate_us", MODE_PRIVATE
                                    )
                                val edit1: SharedPreferences.Editor = sharedPreferences1.edit()
                                edit1.putInt("garralia_rate_us_id", 5)
                                edit1.apply()
                            }
                            // A denied request opens the PIN dialog again for another try.
                            if (it.contains("Pairing request denied")) {
                                ShowPairingDialogThread().start()
                            }
                            // An invalid parameter reply restarts the whole flow with
                            // StartPairingTask to obtain a fresh request token.
                            if (it.contains("Invalid parameter")) {
                                Thread(StartPairingTask()).start()
                            }
                        }
                    }
                    httpsURLConnection.disconnect()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (j: JSONException) {
                j.printStackTrace()
            }
        }
    }



    /**
     * Accepts a connection only when its host equals the host parsed from baseUrl, ignoring case.
     * It rejects any host while baseUrl cannot be parsed or has an empty host.
     */
    class HostMatchVerifier : HostnameVerifier {
        override fun verify(str: String, sSLSession: SSLSession): Boolean {
            val expectedHost = runCatching { URL(baseUrl).host }.getOrNull()
            if (!expectedHost.isNullOrEmpty() && expectedHost.equals(str, ignoreCase = true)) {
                Log.d("Host Name", str)
                return true
            } else {
                Log.d("Host Name", baseUrl)
            }
            return false
        }
    }

    /**
     * Selects the remote tab: it shows the button panel, hides cvRemote, and gives ivRemote the
     * theme background while ivApps stays transparent. It is the reverse of ShowAppsAction.
     */
    fun showRemoteControls() {
        currentRemoteView = binding.ivRemote
        binding.remoteControlsLayout.visibility = View.VISIBLE
        binding.cvRemote.visibility = View.GONE

        binding.ivRemote.setBackgroundResource(currentTheme.otherBtnsBg)
        val accentColor = ContextCompat.getColor(activity, currentTheme.circleDPadOkBG)
        ViewUtils.tintImages(accentColor,binding.ivApps)
        binding.ivApps.setBackgroundResource(android.R.color.transparent)
        val remoteColor = ContextCompat.getColor(activity, currentTheme.navigationColor)
        ViewUtils.tintImages(remoteColor, binding.ivRemote)
    }

    /**
     * Returns early when a SettingsScreen with this tag already exists, so repeated calls never
     * stack two dialogs.
     */
    fun showDevicesDialog() {
        val fragmentManager = supportFragmentManager

        val existingFragment = fragmentManager.findFragmentByTag("garraliaDevicesDialogFragment")

        if (existingFragment != null && existingFragment is SettingsScreen) {
            return
        }

        SettingsScreen().showDialogFragment(  supportFragmentManager,  "garraliaDevicesDialogFragment")

    }

    /**
     * The analytics event name carries both codes, such as Garralia_btn_click_3_2 for OK.
     */
    fun sendKeyPress(codeSet: Int, code: Int) {

        // Without a token, the tap only starts PairTask, and no key is sent or logged.
        if (authToken != null) {
            logAnalyticsEvent(activity, "Garralia_btn_click_${codeSet}_${code}")
            val thread = Thread(SendKeyTask(codeSet, code))
            thread.start()
        } else {
            Thread(PairTask()).start()
        }
    }

}
