/*
 * Turns Wi-Fi and hotspot state broadcasts into overridable callbacks while the activity is
 * started. WifiStateReceiver forwards the on and off transitions to onWifiStateChanged.
 * WifiApStateReceiver maps hotspot states to onHotspotConnected or onHotspotDisconnected.
 * Subclasses override these empty hooks. onStop is final, so subclasses cannot skip the
 * unregistering.
 */
package hotspot

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Bundle
import app.nativead.NativeAdActivity
import logging.AppLogger
import util.MessageFormatter

abstract class WifiStateActivity : NativeAdActivity() {

    private inner class WifiStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (WifiManager.WIFI_STATE_CHANGED_ACTION == intent.action) {
                // A missing extra defaults to 0, which equals WIFI_STATE_DISABLING, so it passes
                // the check below.
                val wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0)
                AppLogger.log(
                    MessageFormatter.format(
                        "Wifi state is changed android, state =",
                        wifiState
                    )
                )
                // WIFI_STATE_UNKNOWN and any other value are logged but trigger no callback.
                if (wifiState == WifiManager.WIFI_STATE_DISABLED
                    || wifiState == WifiManager.WIFI_STATE_DISABLING
                    || wifiState == WifiManager.WIFI_STATE_ENABLED
                    || wifiState == WifiManager.WIFI_STATE_ENABLING
                ) onWifiStateChanged()
            }
        }
    }


    /**
     * Each receiver is created once per activity and reused across every register and unregister
     * cycle.
     */
    private val wifiApStateReceiver = WifiApStateReceiver()
    private val wifiStateReceiver = WifiStateReceiver()


    open fun onHotspotConnected() {

    }

    open fun onHotspotDisconnected() {
    }

    private inner class WifiApStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // The action is matched by its raw string, the same one used in the IntentFilters in
            // onCreate and onRestart.
            if ("android.net.wifi.WIFI_AP_STATE_CHANGED" == intent.action) {
                val wifiApState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0)
                AppLogger.log(
                    MessageFormatter.format(
                        "Hotspot state is changed android, state =",
                        wifiApState
                    )
                )
                // Last digit of the hotspot state: 3 = enabled, 1 = disabled
                if (3 == wifiApState % 10) {
                    // State 13 gives 13 % 10 = 3 and reaches this line. State 11 gives 1 and takes
                    // the next branch. States 12 or 10 leave 2 or 0 and call neither hook.
                    onHotspotConnected()
                    AppLogger.log("onReceive processOnHotspotConnect")
                } else if (1 == wifiApState % 10) {
                    onHotspotDisconnected()
                    AppLogger.log("onReceive processOnHotspotDisconnect")
                }
            }
        }
    }

    open fun onWifiStateChanged() {
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and again in onRestart, and unregistered in onStop, so the
        // receivers are active whenever the activity is started.
        registerReceiver(wifiApStateReceiver, IntentFilter("android.net.wifi.WIFI_AP_STATE_CHANGED"))
        registerReceiver(wifiStateReceiver, IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION))
    }

    override fun onRestart() {
        super.onRestart()
        registerReceiver(wifiApStateReceiver, IntentFilter("android.net.wifi.WIFI_AP_STATE_CHANGED"))
        registerReceiver(wifiStateReceiver, IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION))
    }


    /**
     * unregisterReceiver throws for a receiver that is not registered. The separate try blocks
     * ensure that a failure on the first receiver still unregisters the second and reaches
     * super.onStop().
     */
    public final override fun onStop() {
        try {
            unregisterReceiver(wifiApStateReceiver)
        } catch (ignored: Exception) {
        }
        try {
            unregisterReceiver(wifiStateReceiver)
        } catch (ignored: Exception) {
        }
        super.onStop()
    }


}
