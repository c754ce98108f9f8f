/*
 * Drives the Android TV remote connection through the shared RemoteController. handleEvent turns
 * each ConnectionState event into a RemoteStatus, manages a deferred action, and stops or restarts
 * ClientListenerService. The resultCallback set in init receives a status flow from the service
 * and mirrors it into deviceStatus, while connectionState tracks this screen's own status. Each
 * connect path first tears down the old link with disconnectDevice, then starts and binds the
 * service again with startClientListenerService. onCleared detaches the controller callbacks so
 * the controller stops calling into this view model.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities.clean

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.brands.DialogUtils
import callbacks.ItemViewCallback
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.ClientListenerService
import hotspot.BaseHotspotWifiViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.AppLogger
import app.network.ConnectivityChecker
import remote.RemoteController
import remote.RemoteStatus
import remote.ResultCallback

class AndroidRemoteViewModel(
    val controller: RemoteController,
    internetController: ConnectivityChecker
) : BaseHotspotWifiViewModel() {

    /**
     * Screen-level status: null before the first event, CONNECTINGG on every connect path,
     * CONNECTEDD after TvConnected, DISCONNECTEDG after TvDisconnected, and IDLEE after a failure
     * or a forced disconnect.
     */
    private val connectionState = MutableStateFlow<RemoteStatus?>(null)
    val connectionStateFlow = connectionState.asStateFlow()

    /**
     * Holds the status reported by the service's flow, copied in by listenerJob; both forced
     * disconnects also set it to NO_CONNECTION directly.
     */
    val deviceStatus = MutableStateFlow<ClientListenerService.ConnectionState?>(null)
    val deviceStatusFlow = deviceStatus.asStateFlow()

    var connected = false

    /** True until a TV was connected on this screen (the connection banner's "failed" tap reads it). */
    @JvmField var firstLaunch = true

    /** Whether the TV picked on this screen is connected (set on TvConnected, cleared on failure). */
    fun hasConnectedBefore(): Boolean = connected
    /**
     * This class never assigns it; it only cancels it, on ForcelyDisconnect and ConnectionFailed.
     */
    var connectionHandler: Job? = null
    /**
     * Action to run on the next TvConnected. Only SilentlyConnectAndDoSomething sets it, and every
     * other handled event except SilentlyConnect clears it, so a newer event drops an older
     * request.
     */
    private var pendingAction: (() -> Unit)? = null
    /**
     * Collects the current service status flow; it is replaced each time the controller reports a
     * new flow.
     */
    private var listenerJob: Job? = null
    /**
     * Latest reconnect job; while it is still active, further reconnect requests are skipped.
     */
    private var reconnectJob: Job? = null

    init {
        // Each new flow cancels the previous collector first, so deviceStatus follows only the
        // latest service; a null flow launches a job that ends at once.
        val resultCallback = object : ResultCallback {
            override fun onResult(statusFlow: StateFlow<ClientListenerService.ConnectionState?>?) {
                val job = listenerJob
                if (job != null) {
                    try {
                        job.cancel()
                    } catch (e: Exception) {
                    }
                }
                listenerJob = viewModelScope.launch {
                    statusFlow?.collect { deviceStatus.value = it }
                }
            }
        }
        controller.resultCallback = resultCallback
    }

    override fun onCleared() {
        controller.resultCallback = null
        controller.connectionCallback = null
        controller.inputCallback = null
    }

    /**
     * Reports connecting when either source says so: the service's CONNECTING state or this
     * screen's CONNECTINGG status.
     */
    fun isConnecting() : Boolean {
        return deviceStatusFlow.value == ClientListenerService.ConnectionState.CONNECTING || connectionStateFlow.value == RemoteStatus.CONNECTINGG
    }
    fun isConnected2() : Boolean {
        return deviceStatusFlow.value == ClientListenerService.ConnectionState.CONNECTED
    }

    /**
     * Tears down the current link: clears the controller flags, releases connections and
     * disconnects a connected client. If a client service exists, it also resets the handler,
     * unbinds and stops a bound service, and drops the reference. Any exception ends the remaining
     * steps and is ignored.
     */
    fun disconnectDevice() {
        AppLogger.log("destroyOrDisconnectDevice")
        val context = controller.context
        try {
            controller.connecting = false
            controller.ready = false
            controller.releaseConnections()
            val client = controller.clientService
            if (client != null && client.isConnected()) {
                controller.clientService?.disconnect()
            }
            if (controller.clientService != null) {
                val handler = controller.handler
                // Queued callbacks and messages are removed before message 2 is scheduled for 1000
                // ms later, so no earlier delayed message runs after this teardown.
                handler.removeCallbacksAndMessages(null)
                handler.sendEmptyMessageDelayed(2, 1000L)
                // Unbinds only while bound, because unbinding a connection that is not bound
                // throws IllegalArgumentException.
                if (controller.serviceBound) {
                    context.unbindService(controller.serviceConnection)
                    controller.serviceBound = false
                    context.stopService(controller.intent)
                }
                // Clearing this reference makes the next startClientListenerService start a new
                // service.
                controller.clientService = null
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Dispatches connection events; each event is also posted to the main looper, wrapped in an
     * ItemViewCallback, before the state changes below.
     */
    fun handleEvent(event: ConnectionState) {
        AppLogger.log("Activity Event ="+event)

        Handler(Looper.getMainLooper()).post(ItemViewCallback(5, event))

        when (event) {
            is ConnectionState.RecentConnecting -> {
                pendingAction = null
                connectionState.value = RemoteStatus.CONNECTINGG
                selectedDevice = event.deviceModel
                ClientListenerService.allowReconnect = event.deviceModel.reconnectAllowed
                controller.connecting = false
                this.disconnectDevice()
                startClientListenerService()
            }

            is ConnectionState.FirstTimeConnect -> {
                pendingAction = null
                connectionState.value = RemoteStatus.CONNECTINGG
                selectedDevice = event.deviceModel
                ClientListenerService.allowReconnect = event.deviceModel.reconnectAllowed
                controller.connecting = false
                this.disconnectDevice()
                startClientListenerService()
            }

            // Full reset: forgets the device, sets the screen to IDLEE and the service status to
            // NO_CONNECTION, tears down the link and cancels connectionHandler.
            ConnectionState.ForcelyDisconnect -> {
                AppLogger.log("ForcelyDisconnect")
                connected = false
                connectionState.value = RemoteStatus.IDLEE
                pendingAction = null
                selectedDevice = null
                deviceStatus.value = ClientListenerService.ConnectionState.NO_CONNECTION
                this.disconnectDevice()

                connectionHandler?.cancel()
            }

            // Reconnects to the device already selected and, unlike the other connect paths, keeps
            // any pendingAction.
            ConnectionState.SilentlyConnect -> {
                connectionState.value = RemoteStatus.CONNECTINGG
                reconnectDevice()
            }

            // Runs the deferred action before marking the screen connected. For example,
            // SilentlyConnectAndDoSomething(a) followed by TvConnected runs a once; a second
            // TvConnected runs nothing, because the action is cleared here.
            ConnectionState.TvConnected -> {
                pendingAction?.invoke()
                pendingAction = null
                connectionState.value = RemoteStatus.CONNECTEDD
                connected = true
                firstLaunch = false
            }

            // Reconnect permission comes from the stored device and is false when no device is
            // selected.
            ConnectionState.OnResumeConnecting -> {
                ClientListenerService.allowReconnect = selectedDevice?.reconnectAllowed == true
                pendingAction = null
                connectionState.value = RemoteStatus.CONNECTINGG
                reconnectDevice()
            }

            is ConnectionState.SilentlyConnectAndDoSomething -> {
                pendingAction = event.action
                connectionState.value = RemoteStatus.CONNECTINGG
                reconnectDevice()
            }

            // Unlike ForcelyDisconnect, this leaves deviceStatus as the service last reported it.
            ConnectionState.ConnectionFailed -> {
                AppLogger.log("NN ConnectionFailed")
                connected = false
                connectionState.value = RemoteStatus.IDLEE
                pendingAction = null
                selectedDevice = null
                connectionHandler?.cancel()
                this.disconnectDevice()
            }

            // Only the screen status changes; selectedDevice and the service binding stay as they
            // were.
            ConnectionState.TvDisconnected -> {
                pendingAction = null
                connectionState.value = RemoteStatus.DISCONNECTEDG
            }

            // Same reset as ForcelyDisconnect, except that connectionHandler is not cancelled.
            ConnectionState.ForcelySilentlyDisconnect -> {
                AppLogger.log("ForcelyDisconnect")
                connected = false
                connectionState.value = RemoteStatus.IDLEE
                pendingAction = null
                selectedDevice = null
                deviceStatus.value = ClientListenerService.ConnectionState.NO_CONNECTION
                this.disconnectDevice()
            }

            else -> Unit
        }
    }

    /**
     * Gives up when canReconnect is false and skips while an earlier reconnect job is active;
     * otherwise it tears down the link and restarts the service in a new job.
     */
    fun reconnectDevice() {
        viewModelScope.launch {
            if (!this@AndroidRemoteViewModel.canReconnect()) {
                return@launch
            }
            AppLogger.log("ReconnectDevice before")
            // The check and the assignment below both run on viewModelScope's main dispatcher with
            // no suspension between them, so two overlapping requests cannot both pass.
            reconnectJob?.let { if (it.isActive) return@launch }
            AppLogger.log("ReconnectDevice after")
            reconnectJob = viewModelScope.launch {
                controller.connecting = false
                this@AndroidRemoteViewModel.disconnectDevice()
                startClientListenerService()
            }
        }
    }

    /**
     * Starts the service when none is attached, binds it when not bound, then calls attachService;
     * on API 26 and up, the service is started with startForegroundService.
     */
    fun startClientListenerService() {
        AppLogger.log("startClientListenerService")
        try {
            val context = controller.context
            if (controller.clientService == null) {
                val intent = Intent(context, ClientListenerService::class.java)
                // The intent is kept on the controller so the bind below and disconnectDevice's
                // stopService use the same one.
                controller.intent = intent
                if (Build.VERSION.SDK_INT >= 26) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(Intent(controller.intent))
                }
                AppLogger.log("Starting service")
            }
            if (!controller.serviceBound) {
                AppLogger.log("Binding service")
                // This needs controller.intent from an earlier start; a null intent throws here,
                // and the catch below logs it.
                context.bindService(controller.intent!!, controller.serviceConnection, Context.BIND_AUTO_CREATE)
            }
            // retryCount is reset to 5 only while no service is attached yet.
            if (controller.clientService == null) {
                controller.retryCount = 5
                AppLogger.log("Service is null")
            }
            controller.attachService()
            AppLogger.log("Service is not null")
        } catch (e: Exception) {
            // Failures are reported through DialogUtils.logException as a new Exception whose
            // message is prefixed with the method name.
            DialogUtils.logException(Exception("startClientListenerService: ${e.message}"))
        }
    }
}
