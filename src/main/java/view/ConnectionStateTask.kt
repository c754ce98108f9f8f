package view

import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.DeviceConnection
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.PairingClient

/**
 * Posted by a device when pairing failed (code 2): the device's events hear onError with the
 * result's message, e.g. FAILED_SECRET for a wrong code.
 */
class ConnectionStateTask(
    private val code: Int,
    private val device: DeviceConnection,
    private val message: String?,
    private val result: PairingClient.PairingResult?
) : Runnable {
    override fun run() {
        // Message first, then the result's name, then fixed text, so the exception's message is
        // never null.
        device.events.onError(device, Exception(message ?: result?.name ?: "pairing failed"))
    }
}
