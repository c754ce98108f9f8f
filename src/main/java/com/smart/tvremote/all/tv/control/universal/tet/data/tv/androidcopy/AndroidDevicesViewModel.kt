package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy

import hotspot.BaseHotspotWifiViewModel

class AndroidDevicesViewModel(
    mDiscoverer: ServiceDiscoverer
) : BaseHotspotWifiViewModel() {

    /**
     * Exposed so screens can start and stop discovery through the view model that outlives
     * configuration changes.
     */
    val discoverer: ServiceDiscoverer = mDiscoverer
}
