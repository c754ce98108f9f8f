package samsung.socket

import android.os.Handler
import android.os.Looper
import theme.DeviceInfo

/**
 * The Samsung session: the TV chosen for the remote, whether its websocket is open, and key and
 * text sending through SamsungWebSocket.
 */
object ConnectionState {
    /** The TV the session talks to; SamsungWebSocket keys its stored token by its id (the address). */
    @JvmStatic
    var connectedDevice: DeviceInfo? = null

    /** The last TV whose connect succeeded. */
    var lastDevice: DeviceInfo? = null

    /** Set while the TV refuses the connection; the remote sends no text then. */
    var isBlocked = false

    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun isConnected(): Boolean =
        connectedDevice != null && SamsungWebSocket.socket?.isOpen == true

    /**
     * Opens the TV's remote-control socket; the TV answers with ms.channel.connect once the user
     * allows this remote on it. The callbacks run on the main thread.
     */
    fun connect(device: DeviceInfo, onConnected: () -> Unit, onFailed: () -> Unit, retryOnFail: Boolean) {
        // Set before the socket opens, so a failed connect leaves it set; isConnected also needs
        // an open socket.
        connectedDevice = device
        SamsungWebSocket.openSocket(device.id, {
            isBlocked = false
            lastDevice = device
            main.post { onConnected() }
        }, { event ->
            isBlocked = event == "ms.channel.unauthorized"
            // Only an unauthorized refusal sets isBlocked. The retry passes false, so a failure is
            // retried once and the second failure is the one reported.
            if (retryOnFail) connect(device, onConnected, onFailed, false) else main.post { onFailed() }
        })
    }

    @JvmStatic
    fun disconnect() {
        SamsungWebSocket.closeSocket()
        // lastDevice is left as it was.
        connectedDevice = null
    }

    @JvmStatic
    fun sendKey(code: String, onFail: (() -> Unit)?, onOk: (() -> Unit)?) =
        SamsungWebSocket.sendKeyCommand(code, false, onFail, onOk)

    fun sendKeyString(text: String, onFail: (() -> Unit)?, reconnectOnFail: Boolean) =
        SamsungWebSocket.sendKeyStringCommand(text, reconnectOnFail, onFail)
}
