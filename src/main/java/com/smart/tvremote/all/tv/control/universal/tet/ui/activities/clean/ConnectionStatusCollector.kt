/*
 * Copies each connection status from statusFlow into viewModel.deviceStatus and logs it. A null
 * flow sets the status to null instead.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities.clean

import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.ClientListenerService
import logging.AppLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class ConnectionStatusCollector(
    private val statusFlow: Flow<ClientListenerService.ConnectionState>?,
    private val viewModel: AndroidRemoteViewModel
) {
    /**
     * Suspends until the flow completes or the caller's coroutine is cancelled, so launch it in
     * its own coroutine.
     */
    suspend fun collectStatus() {
        if (statusFlow == null) {
            viewModel.deviceStatus.value = null
            AppLogger.log("I AM IDLE")
        }
        // collectLatest cancels a block still running when a newer status arrives. When the flow
        // is null, the call returns at once.
        statusFlow?.collectLatest { status ->
            viewModel.deviceStatus.value = status
            AppLogger.log("Connection Status = ${status.name}")
        }
    }
}
