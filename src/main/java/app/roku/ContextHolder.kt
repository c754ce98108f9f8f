package app.roku

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import app.devices.DiscoveryCallback
import java.net.DatagramSocket
import theme.DeviceInfo
import theme.DeviceType

/**
 * Shared state for discovery: the multicast lock, the open socket and the listener, reused across
 * searches.
 */
class ContextHolder(val context: Context): RokuDiscoveryListener {
        /**
         * Receives the raw SSDP responses from Roku devices on the main looper
         */
        inner class ResponseHandler(looper: Looper) : Handler(looper) {


        }

        /** Lets this device receive the multicast packets sent by Roku devices */
        val multicastLock: WifiManager.MulticastLock

        /** Remember the socket so we can close it */
        var socket: DatagramSocket? = null

        /**
         * Listener that is told about the devices that were found
         */
        var listener: DiscoveryCallback? = null

        /**
         * Handler that the raw responses of the discovery are sent to
         */
        val handler = ResponseHandler(Looper.getMainLooper())

        init {
            val wifi =
                context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // The lock is created unheld; SsdpDiscoveryTask acquires it for each search and calls
            // releaseLock on it afterwards.
            this.multicastLock = wifi.createMulticastLock("The Lock")
        }
    override fun onDeviceFound(rokuDeviceFinder: RokuDevice ) {
        // Devices without an id are dropped and never reach the listener.
        if (rokuDeviceFinder.deviceId.isEmpty())return

        val deviceInfo = DeviceInfo(
            rokuDeviceFinder.port,
            rokuDeviceFinder.friendlyName,
            rokuDeviceFinder.deviceId,
            rokuDeviceFinder.displayName,
            DeviceType.ROKU,
            false
        )
        // With no listener set, found devices are discarded.
        listener?.onDeviceFound(deviceInfo)
    }
}
