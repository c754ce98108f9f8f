package hotspot

/** The kind of network the phone last reported for the Android TV screen (BaseHotspotWifiViewModel). */
enum class WifiStatus { Wifii }
