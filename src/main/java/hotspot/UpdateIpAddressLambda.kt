/*
 * When invoked from a coroutine, looks up the local IP address on the IO dispatcher and stores it
 * in the view model's ipAddressState.
 */
package hotspot

import android.net.wifi.WifiManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Lambda for updating the IP address state.
 */
class UpdateIpAddressLambda(private val viewModel: BaseHotspotWifiViewModel) {
    suspend operator fun invoke() {
        viewModel.ipAddressState.value = withContext(Dispatchers.IO) {
            LocalIpAddressCoroutine(WifiManager.WIFI_STATE_ENABLING)
        }
    }
}
