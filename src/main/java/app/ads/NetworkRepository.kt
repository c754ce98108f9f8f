package app.ads

import android.net.ConnectivityManager

/**
 * The network access that AuthHelper and the purchase helper are built with (AppComponent id 2).
 */
class NetworkRepository(val connectivityManager: ConnectivityManager)
