/*
 * Refreshes the fragment's device list on the main thread, waits eight seconds, then restarts the
 * search if the fragment still lists no devices.
 */
package garralia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class ObserveDevicesCollector(private val fragment: SettingsScreen) {

    suspend fun collect(scope: CoroutineScope) {
        // Returns without touching the fragment once the given scope is cancelled.
        if (!scope.isActive) return

        withContext(Dispatchers.Main) {
            fragment.updateDeviceList()
        }

        // Wait before checking whether any device was found
        delay(8000)

        withContext(Dispatchers.Main) {
            if (fragment.devices.isEmpty()) {
                fragment.restartSearch()
            }
        }
    }
}
