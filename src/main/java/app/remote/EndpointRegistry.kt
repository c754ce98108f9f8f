package app.remote

import android.content.Context

/**
 * The Android TV the session service is to connect to next: a recent TV's endpoint is registered
 * here (ReconnectRecentDeviceCoroutine) before ConnectionState.RecentConnecting starts the service.
 */
object EndpointRegistry {
    @Volatile
    var endpoint: Endpoint? = null

    fun register(context: Context, endpoint: Endpoint?) {
        this.endpoint = endpoint
    }
}
