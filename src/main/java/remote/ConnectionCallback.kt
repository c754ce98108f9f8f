/*
 * Connection events a remote session reports: connected, failed, and reconnecting.
 */
package remote

interface ConnectionCallback {
    fun onConnected()
    fun onConnectFailed(exception: Exception?)
    fun onReconnecting()
}
