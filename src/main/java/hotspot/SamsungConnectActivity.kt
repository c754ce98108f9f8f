package hotspot

import android.os.Bundle
import app.brands.ConnectionListener
import samsung.socket.ConnectionState
import samsung.socket.SamsungWebSocket
import theme.DeviceInfo

/**
 * Base of the Samsung remote screen: binds a TV to the screen and connects to it, reporting the
 * outcome through the screen's ConnectionListener callbacks.
 */
abstract class SamsungConnectActivity : BaseActivity(), ConnectionListener {
    /** The TV this screen was last bound to; a return of the network reconnects to it. */
    var lastDevice: DeviceInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // SamsungWebSocket.prefHelper is reached through the type, so it is one store shared by
        // every screen, and the last screen created sets it.
        super.onCreate(savedInstanceState)
        // SamsungWebSocket keeps the token each TV grants in the app's preferences.
        SamsungWebSocket.prefHelper = prefHelper
    }

    /** Binds device to this screen and connects to it unless the session is already connected. */
    fun setConnectedDevice(device: DeviceInfo?) {
        // lastDevice is replaced even when device is null. If the session is already connected,
        // nothing reconnects, even to a different TV.
        lastDevice = device
        if (device != null && !ConnectionState.isConnected()) {
            ConnectionState.connect(device, { onConnected() }, { onConnectionFailed() }, false)
        }
    }

    /** Hook for the screen to close itself. */
    open fun onClose() {}
}
