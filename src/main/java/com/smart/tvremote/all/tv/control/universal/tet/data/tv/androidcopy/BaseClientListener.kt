package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy

import app.remote.PacketProtocol

/**
 * The connection listener of a TcpDeviceImpl: RemoteClient's handshake results (callback 4,
 * completed; callback 7, failed) reach the device's hooks, and the keyboard and write-error
 * callbacks reach its events.
 */
abstract class BaseClientListener(
    owner: TcpDeviceImpl,
    events: Device.DeviceEvents,
    recorder: AudioRecorder,
    packetProtocol: PacketProtocol
) : AbstractConnectionListener(owner, events, recorder, packetProtocol) {

    abstract fun onSslHandshakeCompleted()

    abstract fun onSslHandshakeFailed(ex: Exception)

    /**
     * A stop counts as a completed handshake; the subclass hook runs before the base class's stop
     * handling.
     */
    override fun onStop() {
        onSslHandshakeCompleted()
        super.onStop()
    }

    /** A failed handshake means the TV does not know this client: pairing starts. */
    override fun onFailure(exc: Exception) {
        onSslHandshakeFailed(exc)
        super.onFailure(exc)
    }

    override fun onReady() {
        // Posted through the device rather than called here; each event carries a fresh empty
        // Bundle.
        device.post { listener.onEvent(device, KEYBOARD_SHOWN, android.os.Bundle()) }
    }

    override fun onClose() {
        device.post { listener.onEvent(device, KEYBOARD_HIDDEN, android.os.Bundle()) }
    }

    override fun onError(error: Exception?) {
        // A null error becomes a generic "write failed" exception, so listeners never receive
        // null.
        device.post { listener.onError(device, error ?: Exception("write failed")) }
    }

    companion object {
        const val KEYBOARD_SHOWN = 1
        const val KEYBOARD_HIDDEN = 2
    }
}
