/*
 * Sends the button's key code through ConnectionState.sendKey and passes it a refresh callback and
 * a select callback, both bound to the same Samsung remote screen.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import app.brands.SamsungRemoteButton
import samsung.socket.ConnectionState

class SamsungRemoteConnectAction(
    private val state: SamsungRemoteButton,
    private val activity: SamsungRemoteActivity
) : () -> Unit {

    override fun invoke() {
        ConnectionState.sendKey(
            state.keyCode,
            SamsungRemoteRefreshAction(activity),
            SamsungRemoteSelectAction(activity)
        )
    }
}
