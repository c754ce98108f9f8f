/*
 * Answers two yes/no questions about the active network by reading its capabilities from the
 * injected ConnectivityManager. A missing network, missing capabilities or any thrown exception
 * yields false.
 */
package app.network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class ConnectivityChecker(val connectivityManager: ConnectivityManager) {

    fun hasInternet(): Boolean {
        return try {
            connectivityManager.activeNetwork?.let { network ->
                connectivityManager.getNetworkCapabilities(network)?.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_INTERNET
                ) == true
            } ?: false
        } catch (_: Exception) {
            // Exceptions from the manager are swallowed, so callers only ever see true or false.
            false
        }
    }

    /**
     * Checks only the transport type, so a Wi-Fi network with no internet access still returns
     * true.
     */
    fun hasWifi(): Boolean {
        return try {
            connectivityManager.activeNetwork?.let { network ->
                connectivityManager.getNetworkCapabilities(network)?.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI
                ) == true
            } ?: false
        } catch (_: Exception) {
            false
        }
    }
}
