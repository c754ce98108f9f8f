package app.ads

import android.net.ConnectivityManager
import app.network.ConnectivityChecker

/**
 * Answers whether the device is online, for the purchase helper.
 */
class NetworkRepository(connectivityManager: ConnectivityManager) {
    private val checker = ConnectivityChecker(connectivityManager)

    fun isConnected(): Boolean = checker.hasInternet()
}
