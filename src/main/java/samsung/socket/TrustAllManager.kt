package samsung.socket

import android.annotation.SuppressLint
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * Accepts any certificate: a Samsung TV serves its port 8002 websocket with a self-signed one.
 */
@SuppressLint("CustomX509TrustManager", "TrustAllX509TrustManager")
class TrustAllManager : X509TrustManager {
    override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) {}

    override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) {}

    /**
     * Returns an empty array, not null, as the interface expects.
     */
    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
}
