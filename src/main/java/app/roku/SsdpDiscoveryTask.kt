package app.roku

import android.os.Bundle
import app.devices.DiscoveryCallback
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.SocketAddress
import garralia.releaseLock
import garralia.ssdpTarget

class SsdpDiscoveryTask(
    private val handler: ContextHolder,
    private val listener: DiscoveryCallback?
) {

    /** After how long we know we won't find anything  */
    private val KILL_TIMEOUT: Long = 9000

    /**
     * Sends an SSDP search for Roku devices and reads the responses until
     * [KILL_TIMEOUT] has passed or the socket has been closed
     */
    fun run() {

        // Acquired before the try, so every path through the try, including exceptions, reaches
        // the release in finally.
        handler.multicastLock.acquire()
        // The socket this search binds, closed in finally even when stopDiscovery has already
        // cleared handler.socket, so port 1900 is never left bound.
        var bound: DatagramSocket? = null
        try {
            listener?.onDiscoveryStarted()
            val addr = ssdpTarget(handler.context)

            // Binds port 1900 itself; if the bind throws, the search ends through the catch.
            bound = DatagramSocket(null as SocketAddress?)
            bound.reuseAddress = true
            // A new search ends the one before it, so only one search holds the port.
            handler.socket?.close()
            bound.bind(InetSocketAddress(1900))
            handler.socket = bound
            if (handler.socket != null) {
                var mSearchPacket = "M-SEARCH * HTTP/1.1\r\n"
                mSearchPacket += "HOST: 239.255.255.250:1900\r\n"
                mSearchPacket += "MAN: \"ssdp:discover\"\r\n"
                // MX 5 lets devices delay replies up to five seconds, inside the nine-second
                // KILL_TIMEOUT.
                mSearchPacket += "MX: 5\r\n"
                // Only devices matching the roku:ecp search target are asked to reply.
                mSearchPacket += "ST: roku:ecp\r\n\r\n"
                handler.socket!!.send(
                    DatagramPacket(
                        mSearchPacket.toByteArray(),
                        mSearchPacket.length,
                        addr
                    )
                )
            }


            val startTime = System.currentTimeMillis()
            while (true) {
                // Checked after each packet; with no packet the receive times out at the same
                // moment (SocketTimeoutException), so a search never holds port 1900 longer.
                if (System.currentTimeMillis() - startTime >= KILL_TIMEOUT) break
                bound.soTimeout = maxOf(1L, KILL_TIMEOUT - (System.currentTimeMillis() - startTime)).toInt()
                if (handler.socket == null) break
                val buf = ByteArray(1024)
                val packet = DatagramPacket(buf, buf.size)
                handler.socket?.receive(packet)


                val packetString = String(packet.data)
                val address = packet.address.hostAddress
                if (address != null) {
                    // Constructed for its side effects; the instance is not kept
                    RokuDevice(
                        address,
                        packet.port,
                        String(packet.data, 0, packet.length),
                        handler
                    )

                    // The raw response text is also posted to the main-looper ResponseHandler.
                    val message = handler.handler .obtainMessage()
                    val bundle = Bundle()
                    bundle.putString("response", packetString)
                    message.data = bundle
                    handler.handler.sendMessage(message)
                }


            }
        } catch (e: Exception) {
            // Any failure, including the socket closing during receive, is logged and ends the
            // search.
            e.printStackTrace()
        } finally {
            // Closing and clearing the socket frees port 1900 for the next search.
            bound?.close()
            if (handler.socket === bound) handler.socket = null
            handler.multicastLock.releaseLock()
            // Runs on every exit, so listeners always get stopped after started.
            listener?.onDiscoveryFailed()
        }
    }

}
