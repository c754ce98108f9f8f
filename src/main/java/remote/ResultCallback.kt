/*
 * Receives the service's connection-state flow once bound, or null after disconnect.
 */
package remote

import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.ClientListenerService
import kotlinx.coroutines.flow.StateFlow

interface ResultCallback {
    fun onResult(sessionInfo: StateFlow<ClientListenerService.ConnectionState?>?)
}
