/*
 * Mirrors the device list held by deviceListManager into baseBrands, a state flow that starts
 * empty and is replaced whole on each emission. Only deviceListManager is read in the shown code.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities.clean

import androidx.lifecycle.viewModelScope
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.ServiceDiscoverer
import app.roku.ContextHolder
import app.devices.ConnectionHelper
import garralia.CastHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import app.handlers.DeviceListManager
import hotspot.BaseHotspotWifiViewModel

class BrandsViewmodel(
    mDiscoverer: ServiceDiscoverer,
    connectionHelper: ConnectionHelper?,
    contextHolder: ContextHolder?,
    castHelper: CastHelper?,
    deviceListManager: DeviceListManager,
) : BaseHotspotWifiViewModel() {
    /**
     * Elements are typed Any, so observers must cast each one to the type they expect.
     */
    val baseBrands = MutableStateFlow<List<Any>>(emptyList())

    /**
     * SharingStarted.Eagerly starts collecting in viewModelScope at construction, before any
     * observer subscribes, and collection ends when that scope is cancelled. The StateFlow
     * returned by stateIn is not kept, so baseBrands is the flow to observe.
     */
    init {
        // Mirror every device list update into baseBrands while the view model lives
        deviceListManager.devicesState
            .onEach { baseBrands.value = it }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    }
}
