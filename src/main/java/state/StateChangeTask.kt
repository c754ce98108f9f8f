package state

import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.DeviceConnection

/**
 * Posted by a device when its pairing ends without a result (code 4: aborted, e.g. cancelled):
 * the device's events hear onClose.
 */
class StateChangeTask(private val code: Int, private val device: DeviceConnection) : Runnable {
    override fun run() {
        // onClose gets only the device: no code or reason reaches the events.
        device.events.onClose(device)
    }
}
