/*
 * A no-argument callback that opens the remote activity's device picker.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

class DevicesDialogCallback(private val activity: SamsungRemoteActivity): () -> Unit {
    override fun invoke() {
        activity.showDevicesDialog()
    }

}
