/*
 * Sends a text string to the TV as a "SendInputString" remote-control message over
 * SamsungWebSocket's shared socket, with the string Base64-encoded into the Cmd field. When the
 * socket is closed, it reopens it through openSocket and retries a failed open once before
 * reporting failure.
 */
package samsung.socket

import android.util.Base64
import app.brands.DialogUtils
import com.neovisionaries.ws.client.WebSocketState
import com.smart.tvremote.all.tv.control.universal.tet.R
import com.smart.tvremote.all.tv.control.universal.tet.RemoteApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.json.JSONException
import org.json.JSONObject

fun SamsungWebSocket.sendKeyStringCommand(
    command: String,
    reconnectOnFail: Boolean, onFailure: (() -> Unit)? = null
) {
    CoroutineScope(Dispatchers.IO).launch {
        if (socket != null && socket!!.isOpen) {
            // Base64.DEFAULT wraps long output and ends it with a newline, e.g. "hi" encodes as
            // "aGk=\n", unlike the NO_WRAP name in openSocket.
            val encodedString = Base64.encodeToString(command?.toByteArray(charset = Charsets.UTF_8), Base64.DEFAULT)
            AppLogger.error("encodedString $encodedString")

            AppLogger.log("Sending key command: $command")

            val obj = JSONObject()

            try {
                obj.put("method", "ms.remote.control")
                val params = JSONObject()

                // Here Cmd holds the payload and DataOfCmd names its encoding, the reverse of the
                // Click message in sendKeyCommand.
                params.put("Cmd", encodedString)
                params.put("DataOfCmd", "base64")
                params.put("Option", "false")
                params.put("TypeOfRemote", "SendInputString")

                obj.put("params", params)
                sendMessage(obj.toString())

                AppLogger.log("Sent key command: $command")
            } catch (e: JSONException) {
                AppLogger.log("Error sending key command: $command")
                AppLogger.error("Error " + e.message)
            }
        } else {
            host?.let { h ->
                if (h.isNotEmpty() && ConnectionState.connectedDevice != null) {
                    AppLogger.log("Reconnecting to send key command: $command")

                    RemoteApp.appContext?.let {
                        DialogUtils.showToast(it, it.getString(R.string.tv_closed_connection))
                    }
                    openSocket(h, {
                        // The resend after reconnecting passes no onFailure, so if it fails it
                        // retries once and then reports to no callback.
                        sendKeyStringCommand(command, false)
                    }, { error ->
                        if (reconnectOnFail) {
                            onFailure?.invoke()
                        } else {
                            // Second attempt; if this open fails too, onFailure is called.
                            sendKeyStringCommand(command, reconnectOnFail = true, onFailure = onFailure)
                        }
                    })
                } else {
                    // No usable host or connected device, so no reconnect is tried.
                    onFailure?.invoke()
                }
            } ?: run {
                onFailure?.invoke()
            }
        }
    }
}
