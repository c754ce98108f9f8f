/*
 * Calls keySender.onSelectionChanged twice with the same index, first with 0 and then with 1.
 */
package app.handlers

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.AndroidRemoteActivity

class SendDigitKeyAction(
    private val activity: AndroidRemoteActivity,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.controller.keySender?.onSelectionChanged(index, 0)
        // keySender is read again here, so if it became null after the first call, only that first
        // call goes out.
        activity.viewModel.controller.keySender?.onSelectionChanged(index, 1)
    }
}
