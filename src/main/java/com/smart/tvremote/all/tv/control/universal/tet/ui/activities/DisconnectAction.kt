/*
 * Resets the remote screen to a disconnected state: clears the connected flag and header, ends the
 * shared connection, reopens the device picker and forgets the last device.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import com.smart.tvremote.all.tv.control.universal.tet.R
import samsung.socket.ConnectionState

class DisconnectAction( private val activity: SamsungRemoteActivity): () -> Unit {
    override fun invoke() {
        activity.deviceConnected = false

        activity.binding.tvDeviceName.text = activity.getString(R.string.not_connected)
        activity.binding.ivCast.setImageResource(R.drawable.ic_cast)
        ConnectionState.disconnect()
        activity.showDevicesDialog()
        activity.lastDevice = null
    }

}
