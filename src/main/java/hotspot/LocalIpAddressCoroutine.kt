package hotspot

import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * The phone's own IPv4 address on the local network (Wi-Fi, or its hotspot), "" when it has none.
 * BaseHotspotWifiViewModel compares two lookups to tell whether the phone is still on the network
 * the TV was found on. The argument (the callers pass a Wi-Fi state constant) is not used.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun LocalIpAddressCoroutine(state: Int): String {
    return try {
        // Takes the first IPv4 address of the first interface that is up and not loopback, in
        // enumeration order. A null interface list or any lookup error gives "".
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address }?.hostAddress ?: ""
    } catch (e: Exception) {
        ""
    }
}
