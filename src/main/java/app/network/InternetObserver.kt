/*
 * Turns system network callbacks into a cold Flow of booleans: each collector registers its own
 * callback for the requested transports, gets true on onAvailable and false on onLost, and
 * unregisters when collection ends. The request is built per SDK level, since some transport
 * constants exist only on newer API levels.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class InternetObserver(private val context: Context) {
    fun observe(): Flow<Boolean> = callbackFlow {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val callback = object : ConnectivityManager.NetworkCallback() {
            // trySend does not suspend; if the buffer is full the value is dropped and the result
            // is ignored.
            override fun onAvailable(network: Network) = run { trySend(true); Unit }
            override fun onLost(network: Network) = Unit.also { trySend(false) }
        }

        // Wi-Fi, plus further transports where the SDK level offers them
        val requestBuilder = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)

        // TRANSPORT_USB exists from API 31
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_USB)
        }

        // TRANSPORT_WIFI_AWARE exists from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
        }

        // TRANSPORT_LOWPAN exists from API 27
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            requestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_LOWPAN)
        }

        val request = requestBuilder.build()

        // Each matching network gets its own events, so losing one network emits false even while
        // another matching network stays up.
        connectivityManager.registerNetworkCallback(request, callback)
        // awaitClose keeps the producer open until the collector cancels; without it callbackFlow
        // fails and the callback is never unregistered.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }
}
