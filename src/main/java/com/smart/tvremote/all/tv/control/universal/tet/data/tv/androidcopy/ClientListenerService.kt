/*
 * A screen binds to this service, calls connect with an endpoint, and from then on the service
 * holds at most one device. The device reports through the private events object: several
 * callbacks set the connection state, read as a StateFlow, on the calling thread, and most post a
 * task that calls deviceEvents on the main thread, only while a listener is set. Input from the
 * screen goes the other way through the TextInputConnection methods; with no device open, the
 * sending ones do nothing and the Boolean ones that edit return false.
 */
package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.inputmethod.CompletionInfo
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.ExtractedTextRequest
import androidx.core.app.NotificationCompat
import app.remote.CompletionTask
import com.smart.tvremote.all.tv.control.universal.tet.R
import app.remote.DeviceBundleTask
import app.remote.DeviceCodeTask
import app.remote.DeviceEventTask
import app.remote.DeviceFlagTask
import app.remote.DeviceUpdateTask
import app.remote.Endpoint
import app.remote.ErrorReportTask
import app.remote.FailureReportTask
import app.remote.InputUpdateTask
import app.remote.RemoteAction
import app.remote.TextInputConnection
import app.tasks.MultiTaskRunnable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import logging.AppLogger

/**
 * The Android Service that owns the session with one Android TV: it builds the device
 * (TcpDeviceImpl) for an endpoint, turns the device's events into its connection state and into
 * calls of the bound screen's ServiceListener, and sends the screen's keys, text, app links and
 * voice to the device (it is the screen's TextInputConnection).
 */
class ClientListenerService : Service(), TextInputConnection {

    /**
     * Order of states: connect and onInit give CONNECTING, only onSessionStart gives CONNECTED,
     * onReset and onSessionEnd give DISCONNECTED, and onError, onClose and disconnect give
     * NO_CONNECTION, which is also the starting value.
     */
    enum class ConnectionState { CONNECTED, CONNECTING, DISCONNECTED, NO_CONNECTION }

    /** What the bound screen hears from the session. */
    interface ServiceListener {
        fun onStateChanged(device: Device?, status: Int)
        fun onDeviceReady(device: Device?)
        fun onPairingChanged(device: Device?, active: Boolean)
        fun onConnectFailed(device: Device?, e: Exception?)
        fun onConnectionLost(device: Device?)
        fun onError(device: Device?, e: Exception?)
        fun onReadyToConnect(device: Device?)
        fun onConnectSuccess(device: Device?)
        fun onInputStopped(device: Device)
        fun onTryToReconnect(device: Device)
        fun onDisconnected(device: Device?)
        fun onServiceDisconnected()
        fun onCursorChanged(device: Device, cursorPos: Int)
        fun onMessage(device: Device?, type: Int, data: Bundle?)
        fun onAction(device: Device?, action: RemoteAction?)
        fun onCompletions(device: Device?, info: Array<CompletionInfo?>?)
        fun onExtractedText(device: Device, editorInfo: EditorInfo?, start: Boolean, extractedText: ExtractedText?)
        fun onInputSessionStarted(device: Device)
        fun onStarted()
        fun onIdle()
        fun onConnected(device: Device?)
    }

    /**
     * Bound callers in this process get the service object itself from the binder and call connect
     * and the input methods on it directly.
     */
    inner class LocalBinder : Binder() {
        val service: ClientListenerService
            get() = this@ClientListenerService
    }

    /**
     * These flags are process-wide, shared by every instance: connect rewrites protobufMode on
     * each call, and this class never touches the other two, so they keep their values across
     * sessions.
     */
    companion object {
        /** The TV speaks the protobuf (v2) remote protocol; false for the legacy packet protocol. */
        @JvmField
        var protobufMode = true

        /** While set, the text dialog does not forward cut and paste. */
        @JvmField
        var isSuppressed = false

        /** Whether a lost connection is tried again. */
        @JvmField
        var allowReconnect = false
    }

    private val binder = LocalBinder()
    /**
     * Main-thread handler: post queues listener tasks on it, and each new device receives it too.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Starts at NO_CONNECTION; every assignment in this class is non-null, and connectionState
     * still maps a null to NO_CONNECTION.
     */
    private val state = MutableStateFlow<ConnectionState?>(ConnectionState.NO_CONNECTION)

    /** The bound screen's listener; the posted tasks call it. */
    @JvmField
    var deviceEvents: ServiceListener? = null
    var device: DeviceConnection? = null
    /**
     * The field text from the last onInputStarted, empty when the TV sent none.
     */
    private var text = ""
    /**
     * True from onEditorClosed (voice started) until onEditorReset; onFocusLost reports it.
     */
    private var focusLost = false

    val sessionInfo: StateFlow<ConnectionState?>
        get() = state
    val connectionState: ConnectionState
        get() = state.value ?: ConnectionState.NO_CONNECTION

    override fun onBind(intent: Intent?): IBinder = binder

    /** Started with startForegroundService (AndroidRemoteViewModel), so it shows itself as a foreground service. */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Notification channels exist from API 26, and the channel must be there before a
        // notification names it; below 26 the channel id is ignored.
        if (Build.VERSION.SDK_INT >= 26) {
            getSystemService(NotificationManager::class.java)
                ?.createNotificationChannel(NotificationChannel("androidtv", "Android TV remote", NotificationManager.IMPORTANCE_LOW))
        }
        // After startForegroundService the system expects startForeground soon or it stops the
        // app; the id is nonzero because zero is not accepted.
        startForeground(1, NotificationCompat.Builder(this, "androidtv").setSmallIcon(R.drawable.ic_cast)
            .setContentTitle("Android TV remote").build())
        // If the system kills the service it is not restarted; a new session needs a new start and
        // connect.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        disconnect()
        super.onDestroy()
    }

    /** Opens a session with the TV at the endpoint, replacing any earlier one. */
    fun connect(endpoint: Endpoint) {
        // Only one device at a time: the old session is closed and the state reset first.
        disconnect()
        // Protobuf unless the path lacks "androidtvremote2"; a null path also counts as protobuf,
        // since null != false is true. Example: the path "/_androidtvremote2._tcp." gives true.
        protobufMode = endpoint.uri.path?.contains("androidtvremote2") != false
        state.value = ConnectionState.CONNECTING
        // The new device gets events and mainHandler; its reports come back through events, which
        // set the state and post to the listener.
        device = TcpDeviceImpl(this, endpoint, events, mainHandler)
    }

    fun isConnected(): Boolean = connectionState == ConnectionState.CONNECTED

    fun disconnect() {
        device?.disconnect()
        device = null
        state.value = ConnectionState.NO_CONNECTION
    }

    /** Hands the code the TV shows to the pairing in progress. */
    fun connectWithSecret(code: String) {
        device?.connectWithSecret(code)
    }

    fun setActive(active: Boolean) {
        AppLogger.log("setActive $active")
    }

    private fun post(task: Runnable) {
        // Checked twice: before posting, so nothing is queued with no listener, and again on the
        // main thread, since the screen may have unbound in between; dropped tasks are not
        // replayed, though state changes still take effect.
        if (deviceEvents != null) mainHandler.post { if (deviceEvents != null) task.run() }
    }

    /** The device's events, reported as connection state and as tasks for the screen's listener. */
    private val events = object : Device.DeviceEvents() {
        override fun onInit() {
            state.value = ConnectionState.CONNECTING
        }

        // The handler runs posts in order, so the DeviceEventTask reaches the listener before the
        // MultiTaskRunnable.
        override fun onSessionStart(device: Device) {
            state.value = ConnectionState.CONNECTED
            post(DeviceEventTask(this@ClientListenerService, device as DeviceConnection))
            post(MultiTaskRunnable(this@ClientListenerService, 3, device))
        }

        override fun onResume(device: Device) {
            post(DeviceUpdateTask(this@ClientListenerService, device as DeviceConnection))
        }

        override fun onReset(device: Device) {
            state.value = ConnectionState.DISCONNECTED
            post(Runnable { deviceEvents?.onDisconnected(device) })
        }

        // Unlike onError, the state stays as it was; the listener hears the flag as true, where
        // onClose sends false.
        override fun onFailure(device: Device, exception: Exception) {
            // The TV does not know this client: pairing has started and waits for the code.
            post(DeviceFlagTask(this@ClientListenerService, device as DeviceConnection, true))
        }

        override fun onError(device: Device, exception: Exception) {
            state.value = ConnectionState.NO_CONNECTION
            post(FailureReportTask(this@ClientListenerService, device as DeviceConnection, exception))
        }

        override fun onClose(device: Device) {
            state.value = ConnectionState.NO_CONNECTION
            post(DeviceFlagTask(this@ClientListenerService, device as DeviceConnection, false))
        }

        // Ends as DISCONNECTED, not NO_CONNECTION, and the listener gets a new exception saying
        // the session ended.
        override fun onSessionEnd(device: Device) {
            state.value = ConnectionState.DISCONNECTED
            post(ErrorReportTask(this@ClientListenerService, device as DeviceConnection, Exception("session ended")))
        }

        // The event number and bundle go to the listener as they are, with no check here.
        override fun onEvent(device: Device, i: Int, bundle: Bundle) {
            post(DeviceBundleTask(this@ClientListenerService, device as DeviceConnection, i, bundle))
        }

        override fun onConfigure(device: Device, remoteAction: RemoteAction) {
            post(Runnable { deviceEvents?.onAction(device, remoteAction) })
        }

        override fun onCompletions(device: Device, arr: Array<CompletionInfo>) {
            post(CompletionTask(this@ClientListenerService, device, arr, 0))
        }

        override fun onProgress(device: Device, i: Int) {
            post(DeviceCodeTask(this@ClientListenerService, device as DeviceConnection, i))
        }

        // The field text is stored and pushed to the device before the task is posted, so the
        // device already holds it when the screen reacts; no text becomes empty.
        override fun onInputStarted(device: Device, outAttrs: EditorInfo?, restarting: Boolean, extractedText: ExtractedText?) {
            text = extractedText?.text?.toString() ?: ""
            (device as DeviceConnection).setFieldText(text)
            post(InputUpdateTask(this@ClientListenerService, device, outAttrs, restarting, extractedText))
        }

        override fun onVisibilityChanged(device: Device, available: Boolean) {}
        override fun onCancel() {}
        override fun onStop(device: Device) {}
        override fun onIdle(device: Device) {}
        override fun onPause(device: Device) {}
        override fun onEventStop(device: Device) {}
        override fun onStatusChanged(device: Device, status: Int) {}
    }

    // TextInputConnection: the screen's keys and text go to the device.

    override fun onSelectionChanged(start: Int, end: Int) {
        device?.sendIntPair(start, end)
    }

    override fun onTextInput(text: String) {
        device?.sendKeyValue(text)
    }

    /** Starts voice search: a voice session begins and the microphone is recorded. */
    override fun onEditorClosed() {
        // Needs a device; the ping goes out before voice starts, and focusLost turns true even
        // when the device has no connection listener to start voice.
        val current = device ?: return
        current.sendPing()
        current.connectionListener?.onStartVoiceInput()
        focusLost = true
    }

    /** Ends voice search. */
    override fun onEditorReset() {
        focusLost = false
        // focusLost clears even without a device; the recorder, if there is one, stops.
        device?.audioRecorder?.stop()
    }

    override fun onFocusLost(): Boolean = focusLost

    override fun commitText(text: CharSequence?, newCursorPosition: Int): Boolean {
        // False when there is no device or the text is null; the text is checked only after a
        // device is found.
        device?.commitText(newCursorPosition, text ?: return false) ?: return false
        return true
    }

    override fun setComposingText(text: CharSequence?, newCursorPosition: Int): Boolean {
        device?.setComposingText(newCursorPosition, text) ?: return false
        return true
    }

    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
        device?.deleteSurroundingText(beforeLength, afterLength) ?: return false
        return true
    }

    override fun performEditorAction(editorAction: Int): Boolean {
        device?.sendEditorAction() ?: return false
        return true
    }

    override fun commitCompletion(text: CompletionInfo?): Boolean {
        device?.commitCompletion(text) ?: return false
        return true
    }

    /**
     * These report success whenever a device exists and pass nothing to it.
     */
    override fun beginBatchEdit(): Boolean = device != null
    override fun endBatchEdit(): Boolean = device != null
    override fun finishComposingText(): Boolean = device != null
    override fun getCursorCapsMode(reqModes: Int): Int = 0
    /**
     * A null request is replaced by an empty ExtractedTextRequest before the device sees it.
     */
    override fun getExtractedText(request: ExtractedTextRequest?, flags: Int): ExtractedText? =
        device?.getExtractedText(request ?: ExtractedTextRequest(), flags)
    override fun getSelectedText(flags: Int): CharSequence? = null
    override fun getTextAfterCursor(length: Int, flags: Int): CharSequence? = ""
    override fun getTextBeforeCursor(length: Int, flags: Int): CharSequence? = device?.getTextBeforeCursor(length)
    override fun requestCursorUpdates(cursorUpdateMode: Int): Boolean = false
    override fun setComposingRegion(start: Int, end: Int): Boolean = device != null
    override fun setSelection(start: Int, end: Int): Boolean = device != null
}
