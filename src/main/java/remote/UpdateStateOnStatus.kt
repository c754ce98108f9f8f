/*
 * Runs the same state actions as RemoteController.applyState for the controller's current
 * computeState result, inside viewModelScope, so it is cancelled with the view model and runs on
 * the main dispatcher. It neither compares the code with controller.state nor stores it there.
 */
package remote

import androidx.lifecycle.viewModelScope
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.clean.AndroidRemoteViewModel
import kotlinx.coroutines.launch
import logging.AppLogger

internal fun AndroidRemoteViewModel.updateStateOnStatus() {
    viewModelScope.launch {
        with(controller) {
            // Unlike updateState, it repeats the actions even if the code has not changed, so two
            // calls while the code is 4 release connections twice.
            val state = computeState()
            when (state) {
                1 -> {
                    keySender = clientService
                    handler.removeCallbacksAndMessages(null)
                    handler.sendEmptyMessage(1)
                    if (running && deviceConnected) {
                        handler.removeCallbacksAndMessages(null)
                        handler.sendEmptyMessage(1)
                    }
                }

                2 -> if (!connecting) {
                    handler.removeCallbacksAndMessages(null)
                    handler.sendEmptyMessageDelayed(2, 1000)
                    connecting = true
                }

                3 -> {
                    deviceConnected = false
                    if (keySender != null) releaseConnections()
                }

                4, 7 -> {
                    deviceConnected = false
                    AppLogger.log("show devices: 4,7")
                    releaseConnections()
                }

                5, 6 -> Unit
                else -> AppLogger.log("hello default hi")
            }
        }
    }
}
