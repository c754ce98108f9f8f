package app.remote

import android.net.Uri
import app.brands.DialogUtils
import java.net.InetAddress

sealed class Endpoint {

    /**
     * The endpoint URI. Unlike [toString], this does not include the display
     * [label].
     */
    abstract val uri: Uri

    /**
     * A label the user can identify this endpoint by.
     */
    abstract val label: String

    /**
     * A description of this endpoint.
     */
    abstract val description: String

    /**
     * A formatted representation of this endpoint as a [label] and its
     * [uri].
     */
    override fun toString(): String {
        return "%s (%s)".format(label, uri)
    }

    object Parser {

        /**
         * Parses the endpoint URI if it uses the "tcp" scheme. Returns null for
         * other schemes or when the URI cannot be parsed.
         */
        fun parseTcp(uri: Uri?): AndroidTvEndpoint? {
            // A null uri has a null scheme, so it fails this check and returns null without
            // logging; only "tcp" URIs reach the parse below.
            if ("tcp" != uri?.scheme) return null

            // A missing host, path or fragment throws from !! and an unresolvable host throws from
            // getByName; each is logged here and yields null.
            try {
                return AndroidTvEndpoint(
                    inetAddress = InetAddress.getByName(uri.host!!),
                    port = when (val port = uri.port) {
                        // Port 6465 is mapped to 6466.
                        6465 -> port + 1
                        else -> port
                    },
                    path = uri.path!!,
                    fragment = uri.fragment!!

                )
            } catch (e: Exception) {
                val uriException = Exception("Unsupported URI ${e.message}")
                DialogUtils.logException(uriException)
            }

            return null
        }

    }

}
