/*
 * Keeps a list of discovered TV devices as a StateFlow. A discovery callback built in the
 * constructor edits a copy of the current list on each found, lost or resolved event and publishes
 * the result. Entries are matched by description, and each publish stores fresh copies of every
 * entry in a new list.
 */
package app.handlers

import android.content.Context
import app.brands.DialogUtils.logAnalyticsEvent
import app.remote.AndroidTvEndpoint
import app.remote.Endpoint
import app.ui.UiHelpers
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.ServiceDiscoverer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import theme.DeviceInfo

class DeviceListManager(private val context: Context) {

    private val _mutableDevices = MutableStateFlow<List<DeviceInfo>>(emptyList())
    val devicesState: StateFlow<List<DeviceInfo>> = _mutableDevices.asStateFlow()

    init {
        // Keeps the device list in sync with discovery events.
        val callback = object : ServiceDiscoverer.DiscoveryCallback {

            override fun onDiscoveryStarted() {
            }

            override fun onDiscoveryStopped() {
            }

            override fun onFound(service: AndroidTvEndpoint) {
                logAnalyticsEvent(context, "Device_Found_Andr_$service")
                logAnalyticsEvent(context, "Device_Found_Tv_Andr")

                // A device found again is removed and re-added at the end, so [A, B, C] with B
                // found again becomes [A, C, B].
                val currentList = devicesState.value
                    .toMutableList()
                // Only the first entry with a matching description is removed; later duplicates
                // stay.
                val index = currentList.indexOfFirst { it.description == service.description }
                if (index != -1) {
                    currentList.removeAt(index)
                }
                val deviceInfo = UiHelpers.deviceInfo(service)
                currentList.add(deviceInfo)
                // StateFlow ignores a value equal to the current one, so collectors are told only
                // when the list content changes.
                _mutableDevices.value = currentList.map { it.copy() }
            }

            override fun onLost(service: AndroidTvEndpoint) {
                val updatedList = devicesState.value
                    .toMutableList()
                // A lost device that is not in the list leaves the list as it was.
                val removalIndex = updatedList.indexOfFirst { it.description == service.description }
                if (removalIndex != -1) {
                    updatedList.removeAt(removalIndex)
                }
                _mutableDevices.value = updatedList.map { it.copy() }
            }

            override fun onResolved(endpoint: Endpoint?, service: AndroidTvEndpoint) {
                // Step 1: Create a modifiable copy of the current device list.
                val updatedList = devicesState.value
                    .toMutableList()

                // Step 2: Remove the device if it already exists.
                val indexToRemove = updatedList.indexOfFirst { it.description == endpoint?.description }
                // With a null endpoint the match is against a null description, and no entry is
                // added afterward.
                if (indexToRemove != -1) {
                    updatedList.removeAt(indexToRemove)
                }


                // Step 3: If the resolved endpoint is not null, add the device and publish the list.
                endpoint?.let {
                    // The entry is built from service, not endpoint, while removal matched the
                    // endpoint's description.
                    updatedList.add(UiHelpers.deviceInfo(service))
                    _mutableDevices.value = updatedList.map { it.copy() }
                }

                _mutableDevices.value = updatedList.map { it.copy() }

            }

            override fun onDiscoveryFailed() {
            }
        }
    }
}
