package app.update

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.wifi.WifiManager
import com.connectsdk.device.ConnectableDevice
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The remote session shared by the screens: the Connect SDK device the default remote is connected
 * to, the Roku address channel icons come from, and the phone's network and hotspot state as flows.
 */
object CastSession {
    /**
     * JvmField makes these plain static fields for Java callers; null means no device or address
     * is set.
     */
    @JvmField var connectedDevice: ConnectableDevice? = null
    @JvmField var deviceIp: String? = null

    /** True while the phone has a network; emits the current state, then every change. */
    fun observeNetwork(context: Context): Flow<Boolean> = callbackFlow {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onLost(network: Network) {
                // Re-reads activeNetwork instead of sending false, so losing one network while
                // another remains still gives true.
                trySend(manager.activeNetwork != null)
            }
        }
        // Sends the state at start, before any callback fires, so a collector always gets a first
        // value.
        trySend(manager.activeNetwork != null)
        manager.registerDefaultNetworkCallback(callback)
        // Unregisters when the collector cancels; without this the callback outlives the flow.
        awaitClose { manager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()

    /** True while the phone's own hotspot is on (the sticky broadcast gives the current state). */
    fun observeHotspotState(context: Context): Flow<Boolean> = callbackFlow {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                // Last digit of the hotspot state: 3 = enabled (as WifiStateActivity reads it)
                trySend(intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0) % 10 == 3)
            }
        }
        // The sticky broadcast is delivered on registration, giving the current state first. A
        // missing extra defaults to 0, which reads as off.
        context.registerReceiver(receiver, IntentFilter("android.net.wifi.WIFI_AP_STATE_CHANGED"))
        awaitClose { context.unregisterReceiver(receiver) }
    }.distinctUntilChanged()
}
