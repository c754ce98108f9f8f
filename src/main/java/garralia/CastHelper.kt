/*
 * Bridges SSDP discovery to the app's DiscoveryCallback. It holds the Wi-Fi multicast lock and the
 * current search socket, which runDiscoveryWorker acquires, replaces and clears. It also turns
 * each GarraliaDevice reported to it into a DeviceInfo for the listener.
 */
package garralia

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import app.devices.DiscoveryCallback
import java.net.DatagramSocket
import theme.DeviceInfo
import theme.DeviceType

class CastHelper(val context: Context) : DeviceDiscoveryListener {
    val multicastLock: WifiManager.MulticastLock
    var listener: DiscoveryCallback? = null
    /**
     * A running search loop stops once this is null; runDiscoveryWorker swaps it inside
     * synchronized(helper).
     */
    var socket: DatagramSocket? = null
    inner class MainThreadHandler(looper: Looper):Handler(looper)
    val handler: MainThreadHandler = MainThreadHandler(Looper.getMainLooper())

    init {

        val wifi = context.applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
        multicastLock = wifi.createMulticastLock("The Lock")
    }

    override fun onDeviceFound(device: GarraliaDevice) {
        // Replies without an IP address are dropped, so the listener never gets them.
        if (device.ipAddress == "") return
        val deviceInfo = DeviceInfo(
            device.port,
            device.friendlyName,
            device.ipAddress,
            device.displayName,
            DeviceType.GARRALIA,
            false
        )
        listener?.onDeviceFound(deviceInfo)
    }

}
