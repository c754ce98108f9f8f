package hotspot

/** Whether the phone is on Wi-Fi and whether its own hotspot is on; either lets a TV be found. */
data class WifiHotspotState(@JvmField val wifiConnected: Boolean, @JvmField val hotspotEnabled: Boolean)
