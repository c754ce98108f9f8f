/*
 * Runs a remote-control session against a bound ClientListenerService. serviceConnection stores
 * the binder and sets the bind code, and serviceListener turns device events into flag changes and
 * calls on connectionCallback and inputCallback. updateState maps the bind code and the service's
 * connection state to an integer code and passes it to applyState only when it changes. applyState
 * posts messages to the main-thread handler, which switches the service active or inactive if a
 * device is still connected when the message arrives. trackpadListener sends key codes through
 * keySender, and attachService needs endpoint set before it can connect.
 */
package remote

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.inputmethod.CompletionInfo
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText
import app.brands.PreferenceStore
import app.remote.Endpoint
import app.remote.RemoteAction
import app.remote.TextInputConnection
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.ClientListenerService
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.Device
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.TrackpadView
import logging.AppLogger

class RemoteController(
    val context: Context,
    private val prefHelper: PreferenceStore
) {
    /**
     * What 1 calls setActive(true) and what 2 calls setActive(false). Either one is dropped if no
     * service is bound or deviceConnected is false when the message is handled, so a delayed
     * message checks again at delivery.
     */
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            if (message.what == 1) {
                if (clientService != null && this@RemoteController.deviceConnected && clientService != null) {
                    clientService!!.setActive(true)
                }
            } else if (message.what == 2 && clientService != null && this@RemoteController.deviceConnected && clientService != null) {
                clientService!!.setActive(false)
            }
        }
    }

    /**
     * Target of trackpad keys. It is set to the bound service on connect and in state 1, and
     * cleared on disconnect; while null, key presses are dropped.
     */
    var keySender: TextInputConnection? = null

    var clientService: ClientListenerService? = null
    var connectionCallback: ConnectionCallback? = null
    var inputCallback: InputCallback? = null
    /**
     * In this class running is only read: it gates the handler post in onDeviceReady, the
     * reconnect callback and updateState after a lost connection.
     */
    var running: Boolean = false
    var deviceConnected: Boolean = false
    /**
     * Keeps state 2 from rescheduling its delayed deactivate on every update; it is cleared on
     * connect success, failure or loss.
     */
    var connecting: Boolean = false

    val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // Assumes the binder is a ClientListenerService.LocalBinder; any other binder type
            // throws ClassCastException here.
            val boundService = (service as ClientListenerService.LocalBinder).service
            clientService = boundService
            if (boundService != null) {
                boundService.deviceEvents = serviceListener
            }
            serviceBound = true
            // Code 6 makes computeState read the service's connectionState instead of returning
            // the bind code itself.
            mBindState = 6
            keySender = boundService
            updateState()
            Log.d("cvrr", "Just before onServiceConnected")
            // Hands the service's sessionInfo flow to resultCallback; it is null if the service
            // came back null.
            resultCallback?.onResult(
                clientService?.sessionInfo
            )
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            Log.d("cvrr", "Just after onServiceDisconnected")
            clientService = null
            serviceBound = false
            // Code 7 is returned by computeState unchanged, and applyState handles it by releasing
            // connections.
            mBindState = 7
            keySender = null
            updateState()
        }
    }

    var intent: Intent? = null
    var state: Int = 0
    var serviceBound: Boolean = false
    var resultCallback: ResultCallback? = null

    val serviceListener = object : ClientListenerService.ServiceListener {
        private var inputStarted = false

        override fun onStateChanged(device: Device?, status: Int) {
            // Calls applyState directly, bypassing updateState's change check and leaving state
            // unchanged, so the actions for the current code run on every state event.
            this@RemoteController.deviceConnected = false
            applyState(computeState())
        }

        override fun onDeviceReady(device: Device?) {
            this@RemoteController.deviceConnected = true
            if (this@RemoteController.running) {
                // Clearing first drops any pending delayed what 2 from state 2, so a queued
                // deactivate cannot follow this activate.
                handler.removeCallbacksAndMessages(null)
                handler.sendEmptyMessage(1)
            }
        }

        override fun onPairingChanged(device: Device?, active: Boolean) {
            // Pairing has started: the screen asks for the code the TV shows.
            if (active) inputCallback?.onReady()
        }

        override fun onConnectFailed(device: Device?, e: Exception?) {
            AppLogger.log("onConnectFailed: ")
            connectionCallback?.onConnectFailed(e)
            this@RemoteController.connecting = false
            updateState()
        }

        override fun onConnectionLost(device: Device?) {
            this@RemoteController.connecting = false
            this@RemoteController.deviceConnected = false
            if (this@RemoteController.running) {
                updateState()
            }
        }

        override fun onError(device: Device?, e: Exception?) {}

        override fun onReadyToConnect(device: Device?) {
            inputCallback?.onReady()
        }

        override fun onConnectSuccess(device: Device?) {
            this@RemoteController.connecting = false
            // Persists the connected flag; apply writes it asynchronously.
            prefHelper.prefs.edit().putBoolean("isRemoteConnected", true).apply()
            updateState()
        }

        override fun onInputStopped(device: Device) {
            inputStarted = false
            inputCallback?.onFinish()
        }

        override fun onTryToReconnect(device: Device) {
            AppLogger.log("onTryToReconnect: ")
            if (this@RemoteController.running) {
                connectionCallback?.onReconnecting()
            }
        }

        override fun onDisconnected(device: Device?) {
            this@RemoteController.deviceConnected = false
            updateState()
        }

        override fun onServiceDisconnected() {
            // Reuses the ServiceConnection disconnect path so the same fields reset, then reports
            // a null session to resultCallback.
            serviceConnection.onServiceDisconnected(null)
            resultCallback?.onResult(null)
        }

        override fun onCursorChanged(device: Device, cursorPos: Int) {
            inputCallback?.onCursorChanged(cursorPos)
            // The callback gets every cursor move; inputStarted only records that one has arrived
            // since the last session start or input stop.
            if (inputStarted) {
                return
            }
            inputStarted = true
        }

        override fun onMessage(device: Device?, type: Int, data: Bundle?) {}

        override fun onAction(device: Device?, action: RemoteAction?) {}

        override fun onCompletions(device: Device?, info: Array<CompletionInfo?>?) {
            inputCallback?.onCommit()
        }

        override fun onExtractedText(
            device: Device,
            editorInfo: EditorInfo?,
            start: Boolean,
            extractedText: ExtractedText?
        ) {
            inputCallback?.onExtractedText(extractedText, editorInfo)
        }

        override fun onInputSessionStarted(device: Device) {
            inputStarted = false
            inputCallback?.onInputStarted()
        }

        override fun onStarted() {}

        override fun onIdle() {}

        override fun onConnected(device: Device?) {
            connectionCallback?.onConnected()
        }
    }

    val trackpadListener = object : TrackpadView.TrackpadListener {
        override fun onKeyPressed(keyCode: Int) {
            keySender?.let {
                // Sends the code with 0 and then 1, the same pair that onCenterDown and onCenterUp
                // send separately for code 23.
                it.onSelectionChanged(keyCode, 0)
                it.onSelectionChanged(keyCode, 1)
            }
        }

        override fun onCenterDown() {
            keySender?.onSelectionChanged(23, 0)
        }

        override fun onCenterUp() {
            keySender?.onSelectionChanged(23, 1)
        }
    }

    /** The TV the session is for; the screen sets it before the service is started. */
    var endpoint: Endpoint? = null

    /** Set once the service was asked to connect to [endpoint]. */
    var ready: Boolean = false

    /** How many more times attachService waits for the service to bind. */
    var retryCount: Int = 0

    /**
     * Asks the bound service to connect to [endpoint]; while the service is not bound yet, tries
     * again 200 ms later, at most [retryCount] times.
     */
    fun attachService() {
        val service = clientService
        if (service == null) {
            // Post-decrement means a start value of 3 gives three more tries at 200 ms, about 600
            // ms in total; after that the count sits at -1 and further calls give up at once.
            if (retryCount-- > 0) handler.postDelayed({ attachService() }, 200)
            return
        }
        // Without an endpoint it returns before setting ready, so a later call can still connect.
        val target = endpoint ?: return
        // ready is never reset here, so connect is issued at most once per controller.
        if (!ready) {
            ready = true
            service.connect(target)
        }
    }

    /**
     * Starts at 7, the unbound code, until onServiceConnected sets 6.
     */
    var mBindState: Int = 7

    fun releaseConnections() {
        clientService?.disconnect()
        inputCallback?.onRefresh()
    }

    /**
     * Returns the bind code unless it is 6. For 6 it maps connectionState ordinals 0–3 to 1–4, and
     * any other ordinal to 7; for example ordinal 2 gives 3. So 6 itself is never returned.
     */
    fun computeState(): Int {
        val cs = mBindState
        if (cs != 6) return cs
        val service = clientService
        if (service == null) {
            mBindState = 7
            return 7
        }
        // Maps the service's connection state onto the controller's state codes
        val connectionState = service.connectionState
        // Depends on the declaration order of the ConnectionState enum; reordering its constants
        // changes this mapping.
        return when (connectionState.ordinal) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            else -> 7
        }
    }

    fun updateState() {
        val newState = computeState()
        AppLogger.log("updateState: $newState")
        // The same code seen twice runs its actions once; for example two updates in state 4
        // release connections only once.
        if (state != newState) {
            state = newState
            applyState(newState)
        }
    }

    fun applyState(newState: Int) {
        when (newState) {
            1 -> {
                keySender = clientService
                // what 1 is always sent. The guarded repeat clears and resends it, so at most one
                // what 1 stays queued.
                handler.removeCallbacksAndMessages(null)
                handler.sendEmptyMessage(1)
                if (running && deviceConnected) {
                    handler.removeCallbacksAndMessages(null)
                    handler.sendEmptyMessage(1)
                }
            }

            2 -> if (!connecting) {
                handler.removeCallbacksAndMessages(null)
                // A later state 1 or onDeviceReady clears the queue and cancels this deactivate
                // before its 1000 ms delay ends.
                handler.sendEmptyMessageDelayed(2, 1000)
                connecting = true
            }

            3 -> {
                deviceConnected = false
                // State 3 releases only when a key target is set, while 4 and 7 always release.
                if (keySender != null) releaseConnections()
            }

            4, 7 -> {
                deviceConnected = false
                AppLogger.log("show devices: 4,7")
                releaseConnections()
            }

            5, 6 -> Unit
            else -> AppLogger.log("hello default hi")
        }
    }
}
