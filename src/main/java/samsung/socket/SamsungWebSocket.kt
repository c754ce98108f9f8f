/*
 * Keeps one shared WebSocket connection to a TV's remote-control channel and sends key presses
 * over it as JSON text frames. openSocket builds the connection on an IO coroutine, adds any
 * stored pairing token to the URL, and attaches a SocketListener that carries the caller's
 * callbacks. The listener ends the pending open on any text message, calls the connected callback
 * on the "ms.channel.connect" event, and saves any token the TV returns under a per-device key.
 * sendKeyCommand sends at once when the socket is open; otherwise it reopens the socket and
 * retries once after a failed open. prefHelper must be assigned before openSocket runs or a
 * message arrives.
 */
package samsung.socket

import android.os.StrictMode
import android.util.Base64
import androidx.core.content.edit
import app.brands.DialogUtils
import app.brands.PreferenceStore
import com.neovisionaries.ws.client.WebSocket
import com.neovisionaries.ws.client.WebSocketException
import com.neovisionaries.ws.client.WebSocketFactory
import com.neovisionaries.ws.client.WebSocketFrame
import com.neovisionaries.ws.client.WebSocketAdapter
import com.neovisionaries.ws.client.WebSocketState
import com.smart.tvremote.all.tv.control.universal.tet.R
import com.smart.tvremote.all.tv.control.universal.tet.RemoteApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.json.JSONException
import org.json.JSONObject
import java.security.KeyManagementException
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager

object SamsungWebSocket {
    /**
     * Shared with sendKeyStringCommand; replaced on each open and set to null by closeSocket,
     * which sends every later send down the reconnect path.
     */
    var socket: WebSocket? = null

    /**
     * Last host given to openSocket; the send paths reuse it to reconnect, and a null or empty
     * value makes them report failure instead.
     */
    var host: String? = null
    lateinit var prefHelper: PreferenceStore
    private var pendingSend = false
    /**
     * True while no open attempt is in flight. openSocket clears it, and it is set again by any
     * text message, a connect error or an exception while opening; errors reported only to
     * onUnexpectedError or onMessageError leave it false.
     */
    private var requestCompleted = true

    fun openSocket(
        host: String,
        onConnected: () -> Unit,
        onError: (String) -> Unit
    ) {
        // While an open is pending, a second call returns without ever calling its onConnected or
        // onError.
        if (!requestCompleted) {
            return
        }

        // An already open socket also returns without calling onConnected.
        if (socket != null && socket!!.isOpen) {
            return
        }
        requestCompleted = false
        AppLogger.log("isRequestCompleted =$requestCompleted")
        this.host = host
        AppLogger.log("opening socket")
        CoroutineScope(Dispatchers.IO).launch {
            try {

                val factory = WebSocketFactory()
                // Timeout in milliseconds, so the connect attempt gives up after 10 seconds.
                factory.setConnectionTimeout(10000)
                val c = SSLContext.getInstance("TLS")
                try {
                    // TrustAllManager is the context's only trust manager, and hostname
                    // verification is switched off just below.
                    c.init(null, arrayOf<TrustManager>(TrustAllManager()), null)
                } catch (e: KeyManagementException) {
                    throw RuntimeException("Failed to initialize an SSLContext.", e)
                }

                factory.setSSLContext(c)
                factory.setVerifyHostname(false)

                // Lifts StrictMode restrictions on this IO thread so network and disk calls here
                // raise no policy violations.
                val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
                StrictMode.setThreadPolicy(policy)

                // Per-device key, e.g. id "tv1" gives "tv1_samsungNewToken_token"; with no
                // connected device the id part becomes "null". SocketListener writes to the same
                // key.
                val key =
                    ConnectionState.connectedDevice?.id + "_samsungNewToken_token"
                val token = prefHelper.prefs.getString(key, "").toString()
                // The TV's remote-control port; the PREF_REMOTE "samsung_port" setting points it at a stand-in.
                val port = prefHelper.prefs.getInt("samsung_port", 8002)
                // Report whether a stored token exists, without its value
                val context = RemoteApp.appContext
                context?.let {
                    val maskedToken = if (token.isEmpty()) "" else "***"
                    AppLogger.log("Prev token ="+maskedToken)
                    DialogUtils.logAnalyticsEvent(
                        context,
                        "token= "+maskedToken
                    )
                }
                // Without a token the URL carries only the Base64 name; with one, "&token=" is
                // appended.
                if (token.isEmpty()) {
                    AppLogger.log("Opening socket samsungwebsocket")
                    // NO_WRAP keeps line breaks out of the Base64 name, so the query string stays
                    // on one line.
                    socket = factory.createSocket(
                        "https://$host:$port/api/v2/channels/samsung.remote.control?name=" + Base64.encodeToString(
                            "Universal TvRemote".toByteArray(charset = Charsets.UTF_8), Base64.NO_WRAP
                        )
                    )
                } else {
                    AppLogger.log("Already Opening socket samsungwebsocket")
                    socket = factory.createSocket(
                        "https://$host:$port/api/v2/channels/samsung.remote.control?name=" + Base64.encodeToString(
                            "Universal TvRemote".toByteArray(charset = Charsets.UTF_8),
                            Base64.NO_WRAP
                        ) + "&token=" + token
                    )
                }
                // Every openSocket call creates a new socket with its own listener, so callbacks
                // belong to that one attempt.
                socket?.addListener(SocketListener().apply {
                    onConnectedCallback = onConnected
                    onErrorCallback = onError
                })


                if (socket!!.isOpen) {
                    AppLogger.log("Already Opened socket samsungwebsocket")
                    return@launch
                }
                // Returns at once; the outcome arrives through SocketListener as a text message or
                // onConnectError.
                socket?.connectAsynchronously()
            } catch (e: Exception) {
                // Failures while opening the socket are reported to the error callback
                AppLogger.error("Error opening socket " + e.message)
                // Reset before reporting so the error callback can start a new open; every
                // exception is reported as "ms.channel.timeOut" whatever its cause.
                requestCompleted = true
                onError("ms.channel.timeOut")
            } catch (e: OutOfMemoryError) {
                // Failures while opening the socket are ignored
            }
        }
    }

    /**
     * Does not reset requestCompleted; an open still pending stays pending.
     */
    fun closeSocket() {
        try {

            socket?.let { s ->
                val frame = WebSocketFrame().apply {
                    setFin(true)
                    // Opcode 8 is the WebSocket close frame; the reference is dropped right after
                    // sending, without waiting for the TV's reply.
                    setOpcode(8)
                }

                s.sendFrame(frame)
            }
            AppLogger.log("Closing socket samsungwebsocket")
            socket = null
        } catch (e: Exception) {
            AppLogger.log("Error closing socket " + e.message)
            e.printStackTrace()
        }
    }

    fun sendKeyCommand(
        command: String,
        reconnectOnFail: Boolean = false,
        onFailure: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null
    ) {
        AppLogger.log("Sending key command: $command")

        try {
            CoroutineScope(Dispatchers.IO).launch {
                // On a closed socket: reopen, then resend. A first failed open retries with
                // reconnectOnFail = true, and a second failure calls onFailure. The retry passes
                // no onSuccess.
                if (socket == null || !socket!!.isOpen) {
                    host?.let { h ->
                        if (h.isNotEmpty() && ConnectionState.connectedDevice != null) {
                            AppLogger.log("Reconnecting to send key command: $command")
                            RemoteApp.appContext?.let {
                                DialogUtils.showToast(it, it.getString(R.string.tv_closed_connection))
                            }
                            // On reconnect, the resend runs without callbacks, and onSuccess is
                            // called right away instead of after that resend.
                            openSocket(h, {
                                sendKeyCommand(command)
                                onSuccess?.invoke()
                            }, { error ->
                                if (reconnectOnFail) {
                                    onFailure?.invoke()
                                } else {
                                    sendKeyCommand(
                                        command,
                                        reconnectOnFail = true,
                                        onFailure = onFailure
                                    )
                                }
                            })
                        } else {
                            onFailure?.invoke()
                        }
                    } ?: run {
                        onFailure?.invoke()
                    }
                    return@launch
                } // Reopen the socket if it's closed

                AppLogger.log("Sending key command: $command")

                // Produces
                // {"method":"ms.remote.control","params":{"Cmd":"Click","DataOfCmd":command,"Option":"false","TypeOfRemote":"SendRemoteKey"}}.
                val obj = JSONObject()

                try {
                    obj.put("method", "ms.remote.control")
                    val params = JSONObject()

                    params.put("Cmd", "Click")
                    params.put("DataOfCmd", command)
                    params.put("Option", "false")
                    params.put("TypeOfRemote", "SendRemoteKey")

                    obj.put("params", params)
                    sendMessage(obj.toString())

                    // Runs once the frame is handed to sendMessage, not on any reply from the TV;
                    // sendMessage drops the frame if the socket closed since the check.
                    onSuccess?.invoke()
                    AppLogger.log("Sent key command: $command")
                } catch (e: JSONException) {
                    AppLogger.log("Error sending key command: $command")

                    AppLogger.error("Error " + e.message)
                }

            }
        } catch (e: Exception) {
            AppLogger.log("Error sending key command: $command")
            AppLogger.error("Error " + e.message)
        }
    }

    /**
     * Sends a final text frame (opcode 1) only when the socket is open, otherwise does nothing;
     * null or empty text gives a frame with no payload.
     */
    fun sendMessage(text: String?) {
        if (socket != null && socket!!.isOpen) {
            val message = WebSocketFrame().apply {
                setFin(true)
                setOpcode(1)
                setPayload(
                    if (text.isNullOrEmpty()) {
                        null
                    } else {

                        text.toByteArray(Charsets.UTF_8)
                    }
                )
            }
            socket?.sendFrame(message)
        }
    }

    class SocketListener : WebSocketAdapter() {

        lateinit var onConnectedCallback: () -> Unit
        var onErrorCallback: ((String) -> Unit)? = null
        override fun onTextMessage(websocket: WebSocket, text: String) {
            // Text that is not JSON, or that lacks "event", throws here before requestCompleted is
            // reset.
            val obj = JSONObject(text)
            // Any message, whatever its event, ends the pending open.
            requestCompleted = true
            AppLogger.log("isRequestCompleted =$requestCompleted $text")
            if (obj.getString("event") == "ms.channel.connect") {
                val jsonData = obj.getJSONObject("data")
                // The connected callback runs before the new token is saved.
                onConnectedCallback.invoke()

                // isNull is true for both a missing field and JSON null, so only a real token
                // overwrites the stored one.
                if (!jsonData.isNull("token")) {
                    val token = jsonData.getString("token")

                    val key =
                        ConnectionState.connectedDevice?.id + "_samsungNewToken_token"

                    // Stored under the key openSocket reads, so the next open sends this token.
                    prefHelper.prefs.edit { putString(key, token) }
                }
                if (pendingSend) {
                    pendingSend = false
                    sendMessage(null)
                }
            } else if (obj.getString("event") == "ms.channel.timeout" || obj.getString("event") == "ms.channel.unauthorized") {
                onErrorCallback?.invoke(obj.getString("event"))
                closeSocket()
                AppLogger.log("Connected else " + obj.getString("event"))
            }

        }

        /**
         * Only logged: no callback, and requestCompleted is left unchanged.
         */
        override fun onUnexpectedError(websocket: WebSocket, cause: WebSocketException) {
            AppLogger.error("onUnexpectedError " + cause.message)

        }

        override fun onMessageError(websocket: WebSocket, cause: WebSocketException, frames: List<WebSocketFrame>) {
            AppLogger.error("onMessageError " + cause.message)

        }

        // Reports a failed connect to the error callback
        override fun onConnectError(websocket: WebSocket, exception: WebSocketException) {
            // Reset before reporting so a retry started from the callback passes openSocket's
            // gate.
            requestCompleted = true
            onErrorCallback?.invoke("ms.channel.timeOut")
            AppLogger.log("isRequestCompleted =$requestCompleted")

        }
    }

}
