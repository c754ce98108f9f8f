/*
 * Runs the Samsung TV remote screen. It shows the injected binding and adopts a device passed in
 * the intent or already held by the shared ConnectionState. Keys, numpad labels, touchpad gestures
 * and typed text all become ConnectionState calls. Three tabs (remote, touchpad, numpad) swap
 * which panel is visible, and lastTouchedView remembers the selected one so updateKeyColors can
 * restore its highlight after a theme change. Network changes, connection callbacks and onResume
 * all rewrite the same header, banner and deviceConnected flag. onCreate must run applyTheme
 * before attaching numbersAdapter and before any tab handler reads currentTheme, since both are
 * lateinit.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.ColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import app.ui.UiHelpers
import com.google.gson.Gson
import com.smart.tvremote.all.tv.control.universal.tet.R

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import app.devices.DevicesClickListener
import app.devices.SamsungDevicesFragment
import app.ui.binding.MainControlBinding
import app.handlers.SamsungPairingCallback
import app.handlers.SamsungLayoutListener
import app.handlers.SamsungKeyboardScrollCoroutine
import app.handlers.SamsungRemoteBase
import app.handlers.ShowSamsungDevicesDialog
import app.handlers.SpeechResultCallback
import app.handlers.tintForeground
import app.brands.AsyncTaskCallbacks
import app.brands.ConnectionListener
import app.brands.RepeatTouchListener
import app.brands.SamsungRemoteButton
import app.brands.SwipeTouchListener
import app.brands.VibratorController
import app.brands.SamsungButtonRegistry.buildButtonMap
import app.brands.ViewUtils.getKeypadLabels
import app.brands.DialogUtils.logAnalyticsEvent
import app.brands.DialogUtils.logException
import app.brands.ViewUtils.setBackgrounds
import app.brands.DialogUtils.setEnabledRecursive
import app.brands.ViewUtils.setTextColorFromTheme
import app.brands.DialogUtils.showToast
import app.brands.ViewUtils.tintImages
import app.ads.AdConfigNativeHelper
import app.remote.ClickDispatcher2
import app.remote.ViewClickListener
import adapters.NumberPadAdapter
import theme.KeypadConfig
import theme.ThemeCatalog
import samsung.socket.ConnectionState
import theme.DeviceInfo
import logging.AppLogger
import app.update.CastSession
import results.DeviceResultCallback
import clicks.RemoteClickListener
import app.ui.input.OnClickDispatcher

@AndroidEntryPoint
class SamsungRemoteActivity : SamsungRemoteBase(), ConnectionListener, View.OnClickListener {

    /**
     * The selected tab view, one of ivRemote, ivTouch or ivNumpad; null until onCreate sets
     * ivRemote after the first theme pass, and updateKeyColors reads it to re-highlight that tab.
     */
    var lastTouchedView: ImageView? = null
    /**
     * Set to true by processOnInternetConnect; onCreate checks it before adopting the device
     * already held by ConnectionState.
     */
    var pendingConnect = false

    /**
     * Screen-level connected flag kept apart from ConnectionState.isConnected();
     * onConnectionFailed shows the failure banner only while it is true, and onResume resets the
     * header only while it is false.
     */
    var deviceConnected = false

    @Inject
    lateinit var vibratorController: VibratorController

    @Inject
    lateinit var binding: MainControlBinding

    /**
     * Set when the space key opens the text keyboard; while true, KeyboardFocusListener leaves the
     * keyboard panel up on focus loss.
     */
    var keepKeyboardOpen = false

    /**
     * showAdThen requests an interstitial only while this is false.
     */
    var adShown = false

    var showDevices = true

    /** Play and pause share one key; OnClickDispatcher flips this on each press. */
    @JvmField
    var playing = false

    /** Set to a no-op once a power key has reached the TV. */
    var selectAction: (() -> Unit)? = null

    /**
     * Registered in a property initializer so the launcher exists before the activity is started,
     * which registerForActivityResult requires; results go to SpeechResultCallback.
     */
    val speechLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SpeechResultCallback(this))

    /**
     * One listener instance is shared by every view in buttonIds and, through performClick, by the
     * touchpad gestures.
     */
    val keyClickListener = OnClickDispatcher(6, this)

    val themesLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DeviceResultCallback(this))

    @Inject
    lateinit var vibratorAlt: VibratorController

    /**
     * Built by applyTheme(false) in onCreate before rvNumbers receives it; applyTheme(true)
     * updates this same instance in place.
     */
    lateinit var numbersAdapter: NumberPadAdapter
    /**
     * Chosen by applyTheme; every tint and background set in updateKeyColors and in the tab
     * branches of onClick reads it, so it must be assigned before either runs.
     */
    lateinit var currentTheme: KeypadConfig

    override fun onClick(v: View?) {
        // Haptic feedback is given for every click before any branch is chosen.
        v?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

        when (v) {
            // Back closes the screen without touching the connection.
            binding.ivBack -> finish()
            // The three tab branches follow one pattern: log only when a device is connected, then
            // through showAdThen mark the view as lastTouchedView, give it otherBtnsBg and
            // navigationColor, make the other two transparent with circleDPadOkBG, and show one
            // panel.
            binding.ivTouch -> {
                if (ConnectionState.connectedDevice != null) {
                    logAnalyticsEvent(activity, "TouchPad_Btn_Click")
                }
                showAdThen {
                    binding.run {
                        lastTouchedView = ivTouch
                        clRemoteContainer.visibility = View.VISIBLE
                        ivTouch.setBackgroundResource(currentTheme.otherBtnsBg)
                        ivRemote.setBackgroundResource(android.R.color.transparent)
                        ivNumpad.setBackgroundResource(android.R.color.transparent)
                        tintImages(ContextCompat.getColor(activity, currentTheme.navigationColor), ivTouch)
                        tintImages(ContextCompat.getColor(activity, currentTheme.circleDPadOkBG), ivNumpad)
                        tintImages(ContextCompat.getColor(activity, currentTheme.circleDPadOkBG), ivRemote)
                        // INVISIBLE keeps the remote group's space in the layout under the
                        // touchpad, whereas the numpad branch uses GONE.
                        groupRemote.visibility = View.INVISIBLE
                        clTouchpad.visibility = View.VISIBLE
                        clNumpad.visibility = View.GONE
                    }
                }
            }

            binding.ivNumpad -> {
                if (ConnectionState.connectedDevice != null) {
                    logAnalyticsEvent(activity, "Numpad_Btn_Click")
                }
                showAdThen {
                    binding.run {
                        lastTouchedView = ivNumpad
                        ivNumpad.setBackgroundResource(R.drawable.circle_btn)
                        ivNumpad.setBackgroundResource(currentTheme.otherBtnsBg)
                        clNumpad.visibility = View.VISIBLE
                        tintImages(ContextCompat.getColor(activity, currentTheme.navigationColor), ivNumpad)
                        tintImages(ContextCompat.getColor(activity, currentTheme.circleDPadOkBG), ivTouch)
                        tintImages(ContextCompat.getColor(activity, currentTheme.circleDPadOkBG), ivRemote)
                        ivTouch.setBackgroundResource(android.R.color.transparent)
                        ivRemote.setBackgroundResource(android.R.color.transparent)
                        groupRemote.visibility = View.GONE
                        clTouchpad.visibility = View.GONE
                        clNumpad.visibility = View.VISIBLE
                        clRemoteContainer.visibility = View.VISIBLE
                    }
                }

            }

            binding.ivRemote -> {
                if (ConnectionState.connectedDevice != null) {
                    logAnalyticsEvent(activity, "Remote_Btn_Click")
                }
                showAdThen {
                    binding.run {
                        lastTouchedView = ivRemote
                        clRemoteContainer.visibility = View.VISIBLE
                        ivRemote.setBackgroundResource(currentTheme.otherBtnsBg)
                        ivNumpad.setBackgroundResource(android.R.color.transparent)
                        ivTouch.setBackgroundResource(android.R.color.transparent)
                        tintImages(ContextCompat.getColor(activity, currentTheme.navigationColor), ivRemote)
                        tintImages(ContextCompat.getColor(activity, currentTheme.circleDPadOkBG), ivNumpad)
                        tintImages(ContextCompat.getColor(activity, currentTheme.circleDPadOkBG), ivTouch)
                        groupRemote.visibility = View.VISIBLE
                        clTouchpad.visibility = View.GONE
                        clNumpad.visibility = View.GONE
                    }
                }
            }

            // Power acts only on a live connection: it asks for confirmation first, and without a
            // connection it opens the device picker instead.
            binding.ivPower -> {
                if (ConnectionState.isConnected()) {
                    val remoteBinding = binding
                    dialogUtils.showPowerOffDialog(activity) {
                        // The map is keyed by view id, so the power key's remote button is looked
                        // up by ivPower.id; if the map has no entry, the confirm does nothing.
                        val iconMap = buildButtonMap(binding)

                        val button = iconMap[remoteBinding.ivPower.id]

                        if (button != null) {
                            logAnalyticsEvent(
                                activity,
                                "Sams_Btn_Click_${button.keyName}"
                            )
                            // The key goes through the same ad gate as the tab switches; vibration
                            // follows as soon as showAdThen returns, without waiting for the
                            // deferred action.
                            showAdThen(
                                SamsungRemoteConnectAction(button, this)
                            )
                            vibratorController.vibrate()
                        }
                    }
                } else {

                    showDevicesDialog()
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt's field injection completes inside this call, so binding and the other @Inject
        // fields are only used after it.
        super.onCreate(savedInstanceState)

        setContentView(binding.root)


        logAnalyticsEvent(activity, "Samsung_Remote_screen_launched")
        logAnalyticsEvent(activity, "Samsung_Remote_${prefHelper.isAppPurchased}")
        // Asks the interstitial controller to load ahead of showAdThen, gated by the remote-screen
        // ad config flag.
        interstitialController.loadIfNeeded(activity, AdConfigNativeHelper.remoteActivityInterstitialEnabled)



        // The extra holds a DeviceInfo as JSON; a missing extra gives null and leads to the else
        // branch below.
        val intentDevice = intent.getStringExtra("recentDevice")
            ?.let { Gson().fromJson(it, DeviceInfo::class.java) }
        AppLogger.log("onCreate: $intentDevice")
        if (intentDevice != null) {
            // Only a different device ends the current connection: connected to id A with intent
            // id B disconnects first, while intent id A skips the disconnect and still calls
            // setConnectedDevice.
            if (ConnectionState.isConnected() &&
                ConnectionState.connectedDevice?.id != intentDevice.id
            ) {
                ConnectionState.disconnect()

            }
            setConnectedDevice(intentDevice)
            deviceConnected = true

        } else {
            val connectedDevice = ConnectionState.connectedDevice
            // Without an intent device, the device already held by ConnectionState is adopted only
            // when pendingConnect is true.
            if (connectedDevice != null && pendingConnect) {
                setConnectedDevice(connectedDevice)

                deviceConnected = true

                processOnInternetConnect()
            }
        }

        // Must run before lastTouchedView is set below and before rvNumbers.adapter is assigned,
        // since it creates numbersAdapter; with lastTouchedView still null, updateKeyColors
        // highlights ivRemote and clears the other two tabs.
        applyTheme()

        if (!ConnectionState.isConnected()) {

            // With an intent device the picker is skipped even if ConnectionState does not report
            // a connection yet.
            if (intentDevice == null) showDevicesDialog()
        }


        lastTouchedView = binding.ivRemote


        // The header is rewritten from ConnectionState; if setConnectedDevice throws, the catch
        // falls back to the not-connected label and cast icon while deviceConnected stays true.
        if (ConnectionState.isConnected()) {
            try {

                deviceConnected = true

                binding.run {
                    tvDeviceName.text = ConnectionState.connectedDevice?.name ?: "Unknown"
                    ivCast.setImageResource(R.drawable.ic_cast_connected)
                    setConnectedDevice(ConnectionState.connectedDevice)
                    clConnection.visibility = View.GONE
                }


            } catch (e: Exception) {
                binding.run {

                    tvDeviceName.text = getString(R.string.not_connected)
                    ivCast.setImageResource(R.drawable.ic_cast)

                }

            }
        } else {
            binding.run {

                tvDeviceName.text = getString(R.string.not_connected)
                ivCast.setImageResource(R.drawable.ic_cast)

            }


        }

        // flowWithLifecycle collects only while the activity is at least STARTED and restarts
        // collection on each return, and collectLatest cancels an unfinished handler when a newer
        // network state arrives.
        lifecycleScope.launch {
            CastSession.observeNetwork(activity)
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { connected ->
                    if (connected) {
                        processOnInternetConnect()
                    } else {
                        AppLogger.log("processOnInternetDisConnect:  $deviceConnected")
                        // Lost network: hide the banner, re-enable the remote, reset the header,
                        // drop the shared connection and reopen the picker; clearing lastDevice
                        // means a later regain does not reconnect anything by itself.
                        binding.run {
                            clConnection.visibility = View.GONE
                            clRemote.setEnabledRecursive(true)
                            clRemote.alpha = 1f
                        }
                        deviceConnected = false
                        binding.tvDeviceName.text = getString(R.string.not_connected)
                        binding.ivCast.setImageResource(R.drawable.ic_cast)
                        ConnectionState.disconnect()
                        showDevicesDialog()
                        lastDevice = null
                    }
                }
        }

        binding.run {
            viewKeyboardDone.setOnClickListener(
                app.ui.clicks.ScreenClickListener(4, this@SamsungRemoteActivity)
            )

            ivToolbarMenu.setOnClickListener(DevicesClickListener(2, this@SamsungRemoteActivity))


            // Three columns lay out the numpad labels; nested scrolling is off so the grid does
            // not take part in nested scrolling with the outer scrollView.
            rvNumbers.layoutManager = GridLayoutManager(activity, 3)
            rvNumbers.adapter = numbersAdapter
            rvNumbers.isNestedScrollingEnabled = false

            // Each label maps to a Samsung key code: "0" to "9" become KEY_0 to KEY_9, "cross"
            // becomes KEY_DEL and a single space opens the text keyboard; any other label yields
            // null, so nothing is sent and there is no vibration.
            numbersAdapter.onNumberClick = { number ->
                logAnalyticsEvent(activity, "Keypad_Numbers_${number}_Click")
                val button = when (number) {
                    "0" -> SamsungRemoteButton("0", "KEY_0")
                    "1" -> SamsungRemoteButton("1", "KEY_1")
                    "2" -> SamsungRemoteButton("2", "KEY_2")
                    "3" -> SamsungRemoteButton("3", "KEY_3")
                    "4" -> SamsungRemoteButton("4", "KEY_4")
                    "5" -> SamsungRemoteButton("5", "KEY_5")
                    "6" -> SamsungRemoteButton("6", "KEY_6")
                    "7" -> SamsungRemoteButton("7", "KEY_7")
                    "8" -> SamsungRemoteButton("8", "KEY_8")
                    "9" -> SamsungRemoteButton("9", "KEY_9")
                    "cross" -> SamsungRemoteButton("cross", "KEY_DEL")
                    " " -> {

                        SamsungRemoteButton(" ", "KEY_SPACE")
                    }

                    else -> null
                }
                button?.let {
                    // Space does not send KEY_SPACE; it opens the text field instead and sets
                    // keepKeyboardOpen so focus loss does not hide it.
                    if (it.keyCode == "KEY_SPACE") {
                        val keyboardBinding = binding
                        keyboardBinding.cvKeyboard.visibility = View.VISIBLE
                        // Clearing the field fires KeyCommandWatcher, which passes the empty text
                        // to sendKeyString unless ConnectionState.isBlocked is set.
                        keyboardBinding.etKeyboard.setText("")
                        keepKeyboardOpen = true

                        // SamsungKeyboardScrollCoroutine runs as the coroutine body in
                        // lifecycleScope, so it is cancelled when the activity is destroyed.
                        lifecycleScope.launch(
                            block = SamsungKeyboardScrollCoroutine(keyboardBinding, this@SamsungRemoteActivity)
                        )
                        keyboard.showKeyboard(keyboardBinding.etKeyboard)
                    } else {

                        // Digits and delete go straight to ConnectionState with
                        // SamsungRemoteRetryAction and SamsungRemoteIdleAction as the two
                        // callbacks.
                        ConnectionState.sendKey(it.keyCode, SamsungRemoteRetryAction(this@SamsungRemoteActivity), SamsungRemoteIdleAction)
                    }


                    vibratorController.vibrate()
                }
            }

            ivToolbarAction.setOnClickListener(ViewClickListener(this@SamsungRemoteActivity, 4))
            ivCast.setOnClickListener(ClickDispatcher2(this@SamsungRemoteActivity, 3, binding))
            clConnection.setOnClickListener(RemoteClickListener(binding, 1, this@SamsungRemoteActivity))
        }


        // Key views whose clicks all go to keyClickListener, the same path the touchpad gestures
        // reach through performClick.
        val buttonIds = listOf(

            binding.tvOK, binding.tvBack, binding.ivHome,
            binding.ivVolMute, binding.ivVolUnmute,
            binding.ivPlay, binding.ivStop,

            binding.tvSource, binding.tvInfo,
            binding.tvGuide, binding.tvMenu,
            binding.tvHDMI,

            binding.cvVolUp, binding.cvVolDown,
            binding.cvVolUp, binding.ivFastForward,
            binding.ivRewind,
            binding.clLeft, binding.clRight,

            binding.clUp, binding.clDown, binding.cvChUp, binding.cvChDown
        )

        buttonIds.forEach { it.setOnClickListener(keyClickListener) }

        // Tab, back and power views go to this activity's onClick, which compares the view against
        // binding fields.
        listOf(
            binding.ivRemote,
            binding.ivTouch, binding.ivBack, binding.ivNumpad, binding.ivPower
        ).forEach { it.setOnClickListener(this) }

        // The volume, channel, seek and arrow keys also get a fresh RepeatTouchListener each, on
        // top of their click listener.
        binding.run {
            cvVolUp.setOnTouchListener(RepeatTouchListener())
            cvVolDown.setOnTouchListener(RepeatTouchListener())
            cvVolUp.setOnTouchListener(RepeatTouchListener())
            ivFastForward.setOnTouchListener(RepeatTouchListener())
            ivRewind.setOnTouchListener(RepeatTouchListener())
            clLeft.setOnTouchListener(RepeatTouchListener())
            clRight.setOnTouchListener(RepeatTouchListener())
            clUp.setOnTouchListener(RepeatTouchListener())
            clDown.setOnTouchListener(RepeatTouchListener())
            cvChUp.setOnTouchListener(RepeatTouchListener())
            cvChDown.setOnTouchListener(RepeatTouchListener())
        }

        binding.scrollView.isScrollContainer = false // Disable default scroll
        // Gestures become clicks on existing key views and so take keyClickListener's path:
        // onStart clicks OK, onFinish Down, onProgress Left, onCancel Up and onError Right, each
        // followed by an event named for the gesture and device.
        val touchPadTouchListener = SwipeTouchListener(
            activity,
            vibratorAlt,
            object : AsyncTaskCallbacks {
                override fun onStart() {
                    binding.tvOK.performClick()
                    logAnalyticsEvent(activity, "Touchpad_SingleTap_${ConnectionState.connectedDevice?.name}")
                }

                override fun onFinish() {
                    binding.clDown.performClick()
                    logAnalyticsEvent(activity, "Touchpad_SwipeBottom_${ConnectionState.connectedDevice?.name}")
                }

                override fun onProgress() {
                    binding.clLeft.performClick()
                    logAnalyticsEvent(activity, "Touchpad_SwipeLeft_${ConnectionState.connectedDevice?.name}")
                }

                override fun onCancel() {
                    binding.clUp.performClick()
                    logAnalyticsEvent(activity, "Touchpad_SwipeTop_${ConnectionState.connectedDevice?.name}")
                }

                override fun onError() {
                    binding.clRight.performClick()
                    logAnalyticsEvent(activity, "Touchpad_SwipeRight_${ConnectionState.connectedDevice?.name}")
                }
            }
        )
        // The boolean from the touch listener goes to requestDisallowInterceptTouchEvent, so while
        // it is true the scrollView does not take the swipe away from the touchpad.
        touchPadTouchListener.moveCallback = {
            AppLogger.log("onTouchPadTouchListener: $it")
            binding.scrollView.requestDisallowInterceptTouchEvent(
                it)
        }
        binding.clTouchpad.setOnTouchListener(touchPadTouchListener)



        binding.etKeyboard.run {

            setBackgroundResource(0)

            // Delete arrives through KeyDeleteListener, typed text through KeyCommandWatcher and
            // focus loss through KeyboardFocusListener.
            setOnEditorActionListener(KeyDeleteListener())

            addTextChangedListener(KeyCommandWatcher())

            onFocusChangeListener = KeyboardFocusListener()

            viewTreeObserver.addOnGlobalLayoutListener(SamsungLayoutListener(binding, this@SamsungRemoteActivity))
        }



    }

    override fun onResume() {
        super.onResume()

        // Refreshes the header from ConnectionState on every return to the foreground; the banner
        // is hidden and the remote re-enabled only when the app is purchased or no device object
        // exists.
        if (ConnectionState.isConnected()) {
            try {

                deviceConnected = true

                binding.run {
                    tvDeviceName.text = ConnectionState.connectedDevice?.name ?: "Unknown"
                    ivCast.setImageResource(R.drawable.ic_cast_connected)
                    if (prefHelper.isAppPurchased || ConnectionState.connectedDevice == null) {
                        clConnection.visibility = View.GONE
                        clRemote.setEnabledRecursive(true)
                        clRemote.alpha = 1f
                    }
                }


            } catch (e: Exception) {
                // The fallback applies only when deviceConnected is still false, so a session the
                // screen already counts as connected keeps its header.
                if (!deviceConnected) {
                    showDevicesDialog()
                    binding.run {
                        clConnection.visibility = View.GONE
                        clRemote.setEnabledRecursive(true)
                        clRemote.alpha = 1f
                        tvDeviceName.text = getString(R.string.not_connected)
                        ivCast.setImageResource(R.drawable.ic_cast)
                    }
                    Log.d("cvvv", "isdevicecurelyconnected = true but catch ${e.message}")
                }

            }
        } else {
            // With no connection, the header and banner are reset only if the screen flag also
            // says disconnected; a true flag leaves them as they are.
            if (!deviceConnected) {
                binding.run {
                    clConnection.visibility = View.GONE
                    clRemote.setEnabledRecursive(true)
                    clRemote.alpha = 1f
                    tvDeviceName.text = getString(R.string.not_connected)
                    ivCast.setImageResource(R.drawable.ic_cast)
                }
                Log.d("cvvv", "isdevicecurelyconnected = false catch")

            }

        }


    }

    override fun onStart() {
        super.onStart()
        AppLogger.log("onStart: ")
    }

    /**
     * Applies currentTheme to every key, label and panel, then restores the tab highlight from
     * lastTouchedView; later calls override earlier ones for the same view.
     */
    fun updateKeyColors() {

        binding.run {
            tintForeground(
                this@SamsungRemoteActivity, currentTheme.othersBtnTintColor,
                ivStop, tvSource, tvInfo, tvGuide, tvMenu, tvHDMI,
                ivBack, ivVolUp, ivVolDown, ivChUp, ivChDown, ivHome,
                ivVolMute, ivRewind, ivPlay, ivFastForward,
                ivUp, ivLeft, ivDown, ivRight
            )


            val touchDetailColor = ContextCompat.getColor(activity, currentTheme.touchPadIconTintColor)

            tintImages(
                touchDetailColor,
                ivVolUp, ivVolDown, ivChUp, ivChDown, ivRewind, ivStop, ivPlay,
                ivFastForward, ivUp, ivLeft, ivDown, ivRight, ivHome,
                ivVolMute, ivPower, ivFinger
            )

            val filter = SimpleColorFilter(touchDetailColor)
            // KeyPath("**") matches every layer, so the filter recolors the whole of each arrow
            // animation.
            ivLeftAnim.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, LottieValueCallback<ColorFilter>(filter))
            ivRightAnim.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, LottieValueCallback<ColorFilter>(filter))
            ivUpAnim.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, LottieValueCallback<ColorFilter>(filter))
            ivDownAnim.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, LottieValueCallback<ColorFilter>(filter))

            if (!prefHelper.isDarkMode() && currentTheme.changeThemeItemSelectedTextColor == "Default Theme") {
                tintImages(whiteColor, ivPower)
            }


            // setBackgroundResource replaces the previous background, so ivStop, also listed in
            // the player group below, ends with playerBtnBG.
            setBackgrounds(
                currentTheme.appBtnBg,
                ivStop, tvSource, tvInfo,
                tvGuide, tvMenu, tvHDMI,
                tvBack, ivHome, ivVolMute
            )

            setBackgrounds(
                currentTheme.volumeBg,
                cvVol, chCh
            )

            setBackgrounds(
                currentTheme.playerBtnBG,
                ivRewind, ivPlay, ivStop, ivFastForward
            )

            setTextColorFromTheme(this@SamsungRemoteActivity, currentTheme.circleDPadTextColor, tvOK)

            setTextColorFromTheme(this@SamsungRemoteActivity, currentTheme.touchPadIconTintColor, tvTouchDetail)

            setTextColorFromTheme(
                this@SamsungRemoteActivity, currentTheme.onBoardTextColor,
                tvBack, tvSource, tvInfo,
                tvGuide, tvMenu, tvHDMI
            )

            clParent.setBackgroundResource(currentTheme.lightMode)

            ivPower.setBackgroundResource(currentTheme.powerOffBG)

            clRemoteNav.setBackgroundResource(currentTheme.circleDPadBg)

            clMedia.setBackgroundResource(currentTheme.settingBtnBg)

            // ivRemote always gets the selected style here; the lastTouchedView step and the pair
            // below then move it when another tab is selected.
            ivRemote.setBackgroundResource(currentTheme.otherBtnsBg)

            clTouchpad.setBackgroundResource(currentTheme.touchPadBg)

            ivVolUnmute.setColorFilter(ContextCompat.getColor(activity, currentTheme.volumeTextColor))

            setTextColorFromTheme(this@SamsungRemoteActivity, currentTheme.volumeTextColor, tvChtext)

            tintImages(ContextCompat.getColor(activity, currentTheme.navigationColor), ivRemote)

            setTextColorFromTheme(this@SamsungRemoteActivity, currentTheme.touchPadIconTintColor, tvTouchDetail)

            tintImages(ContextCompat.getColor(activity, currentTheme.circleDPadOkBG), ivNumpad)

            tintImages(ContextCompat.getColor(activity, currentTheme.circleDPadOkBG), ivTouch)

            lastTouchedView?.let {
                it.setBackgroundResource(currentTheme.otherBtnsBg)
                tintImages(ContextCompat.getColor(activity, currentTheme.navigationColor), it)
            }

            // The two tabs that are not selected lose their highlight
            val (
                first,
                second
            ) = when (lastTouchedView) {
                // Example: lastTouchedView = ivNumpad clears ivTouch and ivRemote; a null value or
                // ivRemote falls to else and clears ivTouch and ivNumpad, leaving ivRemote
                // highlighted from above.
                ivTouch -> ivRemote to ivNumpad
                ivNumpad -> ivTouch to ivRemote
                else -> ivTouch to ivNumpad
            }

            first.setBackgroundResource(android.R.color.transparent)
            second.setBackgroundResource(android.R.color.transparent)

            tintImages(ContextCompat.getColor(activity, currentTheme.circleDPadOkBG), first)
            tintImages(ContextCompat.getColor(activity, currentTheme.circleDPadOkBG), second)

        }
    }
    /**
     * Selects currentTheme from prefHelper, recolors the screen and either updates or creates
     * numbersAdapter; reset = true re-themes a screen whose adapter is already attached.
     */
    fun applyTheme(reset: Boolean = false) {

        currentTheme = if (prefHelper.isDarkMode()) {
            // Themes are matched by changeThemeItemSelectedTextColor against the stored
            // selectedTheme name; an unknown name falls back to the first entry, so each catalog
            // must hold at least one theme.
            ThemeCatalog.darkThemes.find { it.changeThemeItemSelectedTextColor == prefHelper.selectedTheme }
                ?: ThemeCatalog.darkThemes[0]
        } else {
            ThemeCatalog.lightThemes.find { it.changeThemeItemSelectedTextColor == prefHelper.selectedTheme }
                ?: ThemeCatalog.lightThemes[0]
        }


        updateKeyColors()


        // rvNumbers receives numbersAdapter only once in onCreate, so a later call without reset
        // replaces the field while the grid keeps the earlier adapter.
        if (reset) {
            numbersAdapter.keypadConfig = currentTheme
            numbersAdapter.textColor =
                ContextCompat.getColor(numbersAdapter.context, currentTheme.touchPadIconTintColor)
            numbersAdapter.refresh()
        } else {
            numbersAdapter = NumberPadAdapter(
                activity, getKeypadLabels(),
                currentTheme
            )
        }
        updateKeyColors()

        binding.run {


            // Dark mode uses white toolbar icons and mainCardBgColor for the status bar; light
            // mode uses navy_blue_color, and only the "Default Theme" entry switches the toolbar
            // to black.
            if (prefHelper.isDarkMode()) {
                window.statusBarColor = mainCardBgColor
                ivBack.setColorFilter(whiteColor)
                ivCast.setColorFilter(whiteColor)
                ivToolbarAction.setColorFilter(whiteColor)
                ivToolbarMenu.setColorFilter(whiteColor)
                tvDeviceName.setTextColor(whiteColor)

                dividerBottom.setBackgroundColor(darkBgColor)
                dividerTop.setBackgroundColor(darkBgColor)
            } else {
                window.statusBarColor = ContextCompat.getColor(activity, R.color.navy_blue_color)
                dividerBottom.setBackgroundColor(ContextCompat.getColor(activity, R.color.divider_clr))
                dividerTop.setBackgroundColor(ContextCompat.getColor(activity, R.color.divider_clr))

                if (currentTheme.changeThemeItemSelectedTextColor == "Default Theme") {
                    ivBack.setColorFilter(blackColor)
                    ivCast.setColorFilter(blackColor)
                    ivToolbarAction.setColorFilter(blackColor)
                    ivToolbarMenu.setColorFilter(blackColor)
                    tvDeviceName.setTextColor(blackColor)
                } else {
                    ivBack.setColorFilter(whiteColor)
                    ivCast.setColorFilter(whiteColor)
                    ivToolbarAction.setColorFilter(whiteColor)
                    tvDeviceName.setTextColor(whiteColor)
                    ivToolbarMenu.setColorFilter(whiteColor)
                }
            }
        }
    }

    /**
     * Reconnects to lastDevice when one is stored and, in every case, sets pendingConnect.
     */
    fun processOnInternetConnect() {
        AppLogger.log("cvv +aseconnectingactivity processOnInternetConnect: ")
        val device = lastDevice
        if (device != null) {
            setConnectedDevice(device)
        }
        pendingConnect = true
        binding
    }

    fun showDevicesDialog() {
        try {
            // Any exception while scheduling ShowSamsungDevicesDialog is wrapped, logged and
            // swallowed, so callers such as the network observer never see it.
            UiHelpers.onUiThread(this, ShowSamsungDevicesDialog(this))
        } catch (e: Exception) {
            logException(Exception("showDevicesDialog: ${e.message}"))
        }
    }

    /**
     * While connected and with adShown false, action is not run here but passed inside
     * SamsungPairingCallback to interstitialController.showOrLoad; otherwise action runs at once
     * on the caller's thread.
     */
    fun showAdThen(action: () -> Unit) {
        if (ConnectionState.isConnected() && !adShown) {
            interstitialController.showOrLoad(
                activity,
                "REMOTE_SCREEN",
                AdConfigNativeHelper.remoteActivityInterstitialEnabled,
                SamsungPairingCallback(this, action)
            )
            return
        }
        action()
    }

    /**
     * Treats only a key-down KEYCODE_DEL event arriving with IME_ACTION_DONE as delete and sends
     * KEY_DELETE; any other action, including one with a null event, returns false so the default
     * handling proceeds.
     */
    inner class KeyDeleteListener :
        TextView.OnEditorActionListener {
        override fun onEditorAction(
            v: TextView?,
            actionId: Int,
            event: KeyEvent?,
        ): Boolean {
            if (event != null && actionId == EditorInfo.IME_ACTION_DONE &&
                event.keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN
            ) {
                AppLogger.log("KEY_DELETE")

                ConnectionState.sendKey("KEY_DELETE", null, null)
                return true
            }
            return false
        }
    }

    inner class KeyCommandWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Do nothing
        }

        /**
         * Sends the field's whole current text on each change, not the change alone: typing a then
         * b sends "a" and then "ab".
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            val currentText = s.toString()


            // Nothing is sent while ConnectionState.isBlocked is set; send failures are logged and
            // never rethrown, so typing continues.
            if (!ConnectionState.isBlocked) {
                AppLogger.log("Sending key command: $currentText")
                try {
                    ConnectionState.sendKeyString(currentText, null, false)
                } catch (e: Exception) {
                    AppLogger.log("Error sending key command: $currentText")
                    AppLogger.error("Error ${e.message}")
                }
            }

        }

        override fun afterTextChanged(s: Editable?) {
            // Do nothing
        }

    }

    inner class KeyboardFocusListener: View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            Log.d("cvvv", "onFocusChange: $hasFocus")
            // Focus loss hides the done view, the keyboard panel and the soft keyboard, unless
            // keepKeyboardOpen was set by the space key.
            if (!hasFocus && !keepKeyboardOpen) {
                binding.run {
                    viewKeyboardDone.visibility = View.INVISIBLE
                    cvKeyboard.visibility = View.GONE
                    etKeyboard.setBackgroundResource(0)
                    keyboard.clearFocusAndHide(etKeyboard)
                }
            }
        }


    }

    /**
     * Called when a connection succeeds: closes the loading dialog, fills the header with the
     * device name, hides the banner after tinting it conn_success, re-enables the remote and
     * closes the devices picker if it is showing.
     */
    override fun onConnected(){
       val remoteBinding = binding
       interstitialController.dismissLoadingDialog()
       showToast(activity, "Device connected")

       binding.tvDeviceName.text = ConnectionState.connectedDevice?.name ?: "Not Connected"

       binding.ivCast.setImageResource(R.drawable.ic_cast_connected)

       remoteBinding.run {

           tvConnectionStatus.text = getString(R.string.connecting_success)

           clConnection.visibility = View.GONE

           clRemote.setEnabledRecursive(true)
           clRemote.alpha = 1f

           clConnection.backgroundTintList = ColorStateList.valueOf(
               ContextCompat.getColor(
                   activity,
                   R.color.conn_success
               )
           )
       }
        try {
            val tag = "samsungDevicesDialogFragment"
            // The picker is found by the tag samsungDevicesDialogFragment; a fragment under that
            // tag of another type makes the cast throw, which the catch only logs.
            val fragment = supportFragmentManager.findFragmentByTag(tag)
            if (fragment != null) {
                val dialogFragment = fragment as SamsungDevicesFragment
                dialogFragment.dismiss()
            }
        } catch (e: Exception) {
            Log.d("cvvv", "onDeviceConnected: "+e.message)

        }

    }

    override fun onConnectionFailed() {
        // Failure is shown in the banner only when deviceConnected is true; nothing here changes
        // the banner's visibility.
        binding.run {
            if (deviceConnected) {
                tvConnectionStatus.text = getString(R.string.connecting_failed)
                ivConnectionFailed.visibility = View.VISIBLE
                clConnection.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        activity,
                        R.color.conn_failed
                    )
                )
            }
        }
    }

    /** A key that could not reach the TV shows the failed connection state. */
    fun refresh() = runOnUiThread { onConnectionFailed() }

    override fun onClose() {
        finish()
    }

}
