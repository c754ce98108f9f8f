package app.remote

import android.net.Uri
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress

/**
 * IP address-based TV connection endpoint.
 */
class AndroidTvEndpoint(
    inetAddress: InetAddress?,
    port: Int,
    path: String,
    fragment: String
) : Endpoint() {

    var address: InetAddress? = null

    val port: Int
    val path: String
    val fragment: String
    val isAndroidTvRemote2: Boolean
    val properties: HashMap<Any, Any>

    init {
        address = inetAddress
        // Port 6465 is stored as 6466; any other value, such as 6467, is kept as given.
        this.port = if (6465 != port) port else 6466
        this.path = path
        this.fragment = fragment
        isAndroidTvRemote2 = path.contains("androidtvremote2")
        properties = HashMap()
    }

    override val label: String
        get() = fragment

    /**
     * Empty when there is no address or it yields no host string.
     */
    override val description: String
        get() = address?.takeIf { it.hostAddress != null }?.hostAddress ?: ""

    override val uri: Uri
        get() {
            // Read once into a local so the type checks below can smart-cast the mutable property;
            // a null address ends in IllegalStateException.
            val inetAddress = address
            val hostString = when (inetAddress) {
                is InetAddress -> {
                    // IPv6 hosts are bracketed so the port's colon stays separate, e.g.
                    // [0:0:0:0:0:0:0:1]:6466.
                    when (inetAddress) {
                        is Inet4Address -> inetAddress.hostAddress
                        is Inet6Address -> "[" + inetAddress.hostAddress + "]"
                        else -> throw IllegalArgumentException("Unsupported InetAddress type: ${inetAddress.javaClass.simpleName}")
                    }
                }
                else -> null
            } ?: throw IllegalStateException("InetAddress is null")

            return Uri.Builder()
                .scheme("tcp")
                .encodedAuthority("$hostString:$port")
                .encodedPath(path)
                .fragment(fragment)
                .build()
        }

    /**
     * Port, path and fragment must agree; the address is compared only when this endpoint has one.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AndroidTvEndpoint) return false
        if (address != null && address != other.address) return false
        if (path != null && other.path != null && path != other.path) return false
        if (fragment != null && other.fragment != null && fragment != other.fragment) return false
        return other.port == port
    }

    override fun hashCode(): Int {
        // Uses only the address and the port.
        return (address?.hashCode() ?: 0) xor port
    }
}
