/*
 * Runs a blocking SSDP search for Samsung TVs. One M-SEARCH goes out, then replies are read until
 * the deadline, and each new address becomes a DeviceInfo passed to onFound. The running search's
 * socket is held in socket and set back to null when the loop exits normally. A slow description
 * fetch for one reply delays reading the next reply.
 */
package samsung

import android.content.Context
import garralia.ssdpTarget
import theme.DeviceInfo
import theme.DeviceType
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.SocketTimeoutException
import java.net.URL

/**
 * Finds Samsung TVs: an SSDP search for the TV's remote-control receiver, sent to ssdpTarget
 * (the SSDP group unless the PREF_REMOTE "ssdp_address" preference names another); each TV that
 * answers is named from the description its LOCATION header points to.
 */
class SamsungDeviceRepository(val context: Context) {
    @Volatile
    var socket: DatagramSocket? = null

    /** Searches for searchMillis, calling onFound once for each TV that answers. */
    fun search(searchMillis: Long, onFound: (DeviceInfo) -> Unit) {
        val target = ssdpTarget(context)
        val request = "M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nMAN: \"ssdp:discover\"\r\n" +
            "MX: 3\r\nST: $SEARCH_TARGET\r\n\r\n"
        val seen = HashSet<String>()
        DatagramSocket().use { s ->
            socket = s
            val bytes = request.toByteArray()
            s.send(DatagramPacket(bytes, bytes.size, target))
            val end = System.currentTimeMillis() + searchMillis
            val buf = ByteArray(2048)
            while (true) {
                // The timeout is recomputed on each pass so that all waiting fits in searchMillis:
                // with 5000 ms and a reply at 1200 ms, the next receive waits at most 3800 ms.
                val left = end - System.currentTimeMillis()
                if (left <= 0) break
                s.soTimeout = left.toInt()
                val packet = DatagramPacket(buf, buf.size)
                try {
                    s.receive(packet)
                } catch (e: SocketTimeoutException) {
                    break
                }
                // Header names are trimmed and uppercased so any casing matches; substringAfter
                // splits at the first colon only, so a LOCATION URL keeps its own colons.
                val headers = String(packet.data, 0, packet.length).lines()
                    .filter { it.contains(':') }
                    .associate { it.substringBefore(':').trim().uppercase() to it.substringAfter(':').trim() }
                val ip = packet.address.hostAddress ?: continue
                // Replies for another search target are dropped, and seen.add returns false for an
                // address already reported, so each TV reaches onFound once.
                if (headers["ST"] != SEARCH_TARGET || !seen.add(ip)) continue
                val name = headers["LOCATION"]?.let { friendlyName(it) } ?: "Samsung TV $ip"
                onFound(DeviceInfo(8002, name, ip, null, DeviceType.SAMSUNG, false))
            }
        }
        socket = null
    }

    private fun friendlyName(location: String): String? = try {
        val xml = URL(location).openConnection().apply { connectTimeout = 3000; readTimeout = 3000 }
            .getInputStream().bufferedReader().use { it.readText() }
        Regex("<friendlyName>(.*?)</friendlyName>").find(xml)?.groupValues?.get(1)
    } catch (e: Exception) {
        null
    }

    companion object {
        const val SEARCH_TARGET = "urn:samsung.com:device:RemoteControlReceiver:1"
    }
}
