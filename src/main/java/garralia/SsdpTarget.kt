package garralia

import android.content.Context
import java.net.InetSocketAddress

/**
 * Where an SSDP search is sent: the multicast group 239.255.255.250:1900 unless the PREF_REMOTE
 * preference "ssdp_address" ("host:port") names another address, such as a stand-in TV on
 * 127.0.0.1.
 */
fun ssdpTarget(context: Context): InetSocketAddress {
    val address = context.getSharedPreferences("PREF_REMOTE", Context.MODE_PRIVATE)
        .getString("ssdp_address", null) ?: "239.255.255.250:1900"
    return InetSocketAddress(address.substringBeforeLast(':'), address.substringAfterLast(':').toInt())
}
