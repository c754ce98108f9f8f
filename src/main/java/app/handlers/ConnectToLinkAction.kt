/*
 * Sends the stored link as text input through the controller's keySender. Nothing is sent while
 * keySender is null.
 */
package app.handlers

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.AndroidRemoteActivity

class ConnectToLinkAction(
    private val activity: AndroidRemoteActivity,
    private val link: String
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.controller.keySender?.onTextInput(link)
    }
}
