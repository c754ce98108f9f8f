package hotspot

import android.net.wifi.WifiManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.clean.AndroidRemoteViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import theme.DeviceInfo

/**
 * Shared Wi-Fi and hotspot state for screens that need to know whether the phone and a TV can
 * share a local network.
 */
abstract class BaseHotspotWifiViewModel : ViewModel() {
    val uiState = MutableStateFlow(WifiHotspotState(false, false))
    val uiStateFlow = uiState.asStateFlow()
    var selectedDevice: DeviceInfo? = null

    /**
     * State holder for the current IP address.
     */
    val ipAddressState = MutableStateFlow("")
    val connectionStatus = MutableStateFlow<WifiStatus?>(null)
    val connectionStatusFlow = connectionStatus.asStateFlow()
    var ipAddress: String = ""

    companion object {
        /**
         * Updates the last known connection status and IP address for the given Android Remote ViewModel.
         *
         * This function logs the current connection status, updates the ViewModel's connectionStatus property,
         * and asynchronously fetches and updates the device's IP address using a coroutine in the ViewModel's scope.
         *
         * @param androidViewModel The ViewModel instance to update with the latest connection info.
         */
        @JvmStatic
        fun updateLastConnectionStatus(androidViewModel: AndroidRemoteViewModel) {

            // The status is fixed rather than read from the system, so every call reports the same
            // value.
            val currentStatus = WifiStatus.Wifii

            AppLogger.log("updateLastConnectionStatus $currentStatus")
            // The status is published before the IP lookup finishes, so collectors can briefly see
            // the new status with the old address.
            androidViewModel.connectionStatus.value = currentStatus

            //---------- Update the IP address when connectionStatus updates
            androidViewModel.viewModelScope.launch {
                // The lookup runs on the IO dispatcher and the result is written back on the
                // ViewModel scope's dispatcher; if the ViewModel is cleared first, the launch is
                // cancelled and ipAddress is left as it was.
                androidViewModel.ipAddress = withContext(Dispatchers.IO) {
                    LocalIpAddressCoroutine(
                        WifiManager.WIFI_STATE_ENABLING
                    )
                }
            }
        }
    }

    /**
     * Checks if any connection is active.
     */
    fun isConnected(): Boolean {
        val state = uiStateFlow.value
        // Either link counts, so a device acting as hotspot is treated as connected even with
        // Wi-Fi off.
        return state.hotspotEnabled || state.wifiConnected
    }

    suspend fun isSameNetworkConnected(): Boolean {

        // Compares the address stored by updateLastConnectionStatus with a fresh lookup; it
        // returns false until that first lookup has finished, unless the fresh lookup also gives
        // an empty string.
        return ipAddress == withContext(Dispatchers.IO) {
            LocalIpAddressCoroutine(WifiManager.WIFI_STATE_ENABLING)
        }

    }


    /**
     * Sets the hotspot enabled flag in the UI state.
     */
    fun setHotspotEnabled(enabled: Boolean) {
        // update retries the copy on contention, so a concurrent wifiConnected change is not lost.
        uiState.update { current -> current.copy(hotspotEnabled = enabled) }
    }


}
