package garralia

import android.os.Bundle
import app.devices.DiscoveryCallback
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive

suspend fun runDiscoveryWorker(helper: CastHelper, listener: DiscoveryCallback) {
    // Lets the socket receive multicast replies; it is released in finally on every path out of
    // the try.
    helper.multicastLock.acquire()
    // Closed in finally even when stopDiscovery has already cleared helper.socket.
    var bound: DatagramSocket? = null
    try {
        listener.onDiscoveryStarted()
        val group = ssdpTarget(helper.context)
        val port = 1900
        // ST ssdp:all asks every SSDP device to answer; MX 5 lets each wait up to 5 s, inside the
        // 9 s listen.
        val packetData =
            "M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nMAN: \"ssdp:discover\"\r\nMX: 5\r\nST: ssdp:all\r\n\r\n"
                .toByteArray()

        // Reuse is set before the bind (it has no effect after), so a new search can bind while
        // an earlier one still closes. A new search closes the one before it, so the stop that
        // closes helper.socket ends every search; one already stopped or replaced (its job is
        // cancelled) ends here at once and closes no other.
        bound = DatagramSocket(null)
        val context = currentCoroutineContext()
        synchronized(helper) { context.ensureActive(); helper.socket?.close(); helper.socket = bound }
        bound.let { socket ->
            socket.reuseAddress = true
            socket.bind(InetSocketAddress(port))
            val dp = DatagramPacket(packetData, packetData.size, group)
            socket.send(dp)

            // The deadline runs from the send: after 2500 ms the next receive waits at most 6500
            // ms. The floor of 1 avoids a timeout of 0, which would block forever.
            val start = System.currentTimeMillis()
            while (System.currentTimeMillis() - start < 9000 && helper.socket != null) {
                // With no reply, the receive ends at the same 9 s (SocketTimeoutException).
                socket.soTimeout = maxOf(1L, 9000 - (System.currentTimeMillis() - start)).toInt()
                val buf = ByteArray(1024)
                val packet = DatagramPacket(buf, buf.size)
                socket.receive(packet)
                val s = String(packet.data)
                packet.address.hostAddress?.let { addr ->
                    GarraliaDevice(addr, packet.port, String(packet.data, 0, packet.length), helper)
                }
                val msg = helper.handler.obtainMessage()
                val b = Bundle()
                b.putString("response", s)
                msg.data = b
                helper.handler.sendMessage(msg)
            }
        }
    } catch (e: Exception) {
        // Timeout, a socket closed by stopDiscovery and cancellation all end the search here.
        e.printStackTrace()
    } finally {
        bound?.close()
        // Clear the shared slot only if a newer search has not already replaced it.
        if (helper.socket === bound) helper.socket = null
        helper.multicastLock.releaseLock()
        // A search that was stopped (its job cancelled) no longer calls back the dialog that stopped it.
        if (currentCoroutineContext().isActive) listener.onDiscoveryFailed()
    }
}
