/*
 * Holds the service discoverer and Wi-Fi status for the device list. The connection flag is kept
 * both in a field and in `uiState`. Discovery start and stop run as coroutines in
 * `viewModelScope`, so they are cancelled when the ViewModel is cleared.
 */
package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy

import androidx.lifecycle.viewModelScope
import app.remote.StopDiscoveryCoroutine
import hotspot.BaseHotspotWifiViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AndroidDevicesViewModel(
    mDiscoverer: ServiceDiscoverer
) : BaseHotspotWifiViewModel() {

    val discoverer: ServiceDiscoverer = mDiscoverer

    /** Whether the phone's Wi-Fi (or hotspot) is up, as the device dialog last reported it. */
    var isWifiEnabled = false

    fun upDateConnectionStatus(connected: Boolean) {
        isWifiEnabled = connected
        // Mirrors the flag into UI state so observers are updated together with the field.
        uiState.update { it.copy(wifiConnected = connected) }
    }

    fun startDiscovery(listener: ServiceDiscoverer.DiscoveryCallback) {
        viewModelScope.launch { startDiscoveryCoroutine(listener) }
    }

    fun stopDiscovery() {
        viewModelScope.launch { StopDiscoveryCoroutine(this@AndroidDevicesViewModel)() }
    }
}
