/*
 * Callbacks reporting whether an attempt to connect succeeded or failed.
 */
package app.brands

interface ConnectionListener {
    fun onConnected()
    fun onConnectionFailed()
}
