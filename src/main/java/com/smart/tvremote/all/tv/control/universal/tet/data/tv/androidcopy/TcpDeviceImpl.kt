/*
 * Connects to a remote endpoint through RemoteClient and falls back to a pairing exchange when the
 * SSL handshake fails. Construction starts a KeyStoreLoader on the IO dispatcher. When it delivers
 * a key store, the host is looked up and a RemoteClient is built and signalled. On handshake
 * failure the stored key store is deleted and a PairingClient is started on the next port. The
 * pairing thread then waits for connectWithSecret to hand over the user's secret. A successful
 * pairing builds a fresh RemoteClient. Every send method forwards to the current connection only
 * while isConnected reports true.
 */
package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy

import android.content.Context
import android.os.Build
import android.os.Handler
import java.net.InetAddress
import app.keystore.KeyStoreManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import app.remote.Endpoint
import app.remote.KeyStoreLoader
import app.remote.PacketProtocol
import app.remote.RemoteClient
import state.StateChangeTask
import view.ConnectionStateTask

class TcpDeviceImpl(context: Context, endPoint: Endpoint?, listener: Device.DeviceEvents?, handler: Handler?) : DeviceConnection(context, endPoint, listener, handler) {
    /**
     * Passed to PairingClient along with deviceName.
     */
    private val appPackage = "com.example.remote"

    /**
     * Set by init while the key store loads and cleared once a result arrives uncancelled;
     * isConnected reports true for that whole time.
     */
    private var connectListener: KeyStoreLoader?
    private var connection: RemoteClient? = null
    private var keyStore: KeyStoreManager? = null

    private var pairingClient: PairingClient? = null
    /**
     * Cancels a pending key store load, asks the client to disconnect and cancels pairing.
     * Connection and pairing references are dropped, but connectListener is not cleared.
     */
    override fun disconnect() {
        AppLogger.log("disconnect")
        if (connectListener != null) {
            connectListener!!.cancel()
        }

        if (connection != null) {
            connection!!.requestDisconnect()
            connection = null;
        }
        if (pairingClient != null) {
            pairingClient!!.cancel()
            pairingClient = null
        }
    }

    /**
     * Unlike disconnect, the pairingClient reference is kept, so isConnected can still report true
     * afterwards.
     */
    override fun cancelPairing() {
        if (pairingClient != null) {
            AppLogger.log("cancelPairing")
            pairingClient!!.cancel()
        }
    }

    /**
     * Checks run in order. A pending key store load gives true first, then a missing connection
     * gives false, then an active pairing client gives true. Only after that is the socket state
     * read.
     */
    override val isConnected: Boolean
        get() {
            val connected: Boolean = if (connectListener != null) {
                true
            } else if (connection == null) {
                false
            } else if (pairingClient != null) {
                true
            } else {
                val socket = connection!!.socket
                socket != null && socket.isConnected
            }
            return connected
        }

    /**
     * When isConnected is false, or when it is true only because loading is pending and connection
     * is still null, the call is silently dropped. The other send methods follow the same pattern.
     */
    override fun sendIntPair(int1: Int, int2: Int) {
        if(isConnected) {
            val client = connection
            client?.sendIntPair(int1, int2)
        }

    }

    override fun sendPairMessage(arg1: String, arg2: String) {
        if(isConnected) {
            val client = connection
            client?.sendPairMessage(arg1, arg2)
        }
    }

    override fun sendRaw(packet: ByteArray) {
        if(isConnected) {
            val client = connection
            client?.sendPacket(packet)
        }
    }

    override fun sendKeyValue(key: String) {
        if(isConnected) {
            val client = connection
            client?.sendKeyValue(key)
        }
    }

    override fun sendPing() {
        if(isConnected) {
            val client = connection
            client?.sendPing()
        }
    }

    override fun sendBytes(bytes: ByteArray) {
        if(isConnected) {
            val client = connection
            client?.sendBytes(bytes)
        }
    }

    override fun sendStop() {
        if(isConnected) {
            val client = connection
            client?.sendStop()
        }
    }

    /**
     * Acts only when a pairing client with a running pairing thread exists. The first secret is
     * stored and later calls are logged and ignored.
     */
    override fun connectWithSecret(secret: String?) {
        AppLogger.log("connect")
        if (pairingClient != null) {
            AppLogger.log("mPairingClient is not null")
            val client = pairingClient
            if (client != null && client.pairingThread != null) {
                AppLogger.logDebug("mPairingClient is not e")
                val thread = client.pairingThread!!
                // The pairing thread waits on itself until a secret is handed over
                synchronized(thread) {
                    if (thread.secret != null) {
                        AppLogger.log("Secret already set")
                    } else {
                        AppLogger.log("Secret not already set")
                        // The secret is stored and notify is called while holding the thread's
                        // monitor, so the waiting thread sees the value when it wakes.
                        thread.secret = secret
                        (thread as java.lang.Object).notify()
                    }
                }
            }
        }
    }

    /**
     * Returns null when the lookup throws. InetAddress.getByName may do a network lookup, and
     * every caller here runs on the IO dispatcher.
     */
    fun resolveHost(): InetAddress? {
        var addr: InetAddress? = null
        try {
            addr = InetAddress.getByName(endpoint.uri.host)
        } catch (ex: Exception) {
        }


        return addr
    }

    init {
        connectListener = ClientReadyListener()
        // Loading starts as soon as the object is built, so nothing connects until onPostExecute
        // runs.
        connectListener!!.executeOnExecutor(Dispatchers.IO, context)
    }

    inner class ClientReadyListener : KeyStoreLoader() {

        override fun onPostExecute(keyStoreManager: KeyStoreManager) {
            // A load cancelled by disconnect stops here and no client is created.
            if (!isCancelled) {
                keyStore = keyStoreManager
                val deviceEvents = events
                CoroutineScope(Dispatchers.IO).launch {
                    // The host is looked up twice, once for this check and again for the
                    // RemoteClient constructor.
                    if (resolveHost() != null) {
                        connection = RemoteClient(
                            context, resolveHost(),
                            endpoint.uri.port,
                            MClientListener(this@TcpDeviceImpl, deviceEvents, audioRecorder, packetProtocol),
                            keyStore, clientName
                        )
                        // The first connection signals message 1 to both handlers. The reconnect
                        // after pairing signals only networkHandler.
                        connection!!.callbackHandler.sendEmptyMessage(1)
                        connection!!.networkHandler.sendEmptyMessage(1)
                    } else {
                        if (connection != null)
                            connection!!.disconnect(true)
                    }
                }

                // Cleared right after launching the coroutine, so isConnected may return false
                // until the coroutine has set connection.
                connectListener = null
            }
        }
    }

    inner class MClientListener(owner: TcpDeviceImpl, events: Device.DeviceEvents, recorder: AudioRecorder, packetProtocol: PacketProtocol) : BaseClientListener(owner, events, recorder, packetProtocol) {
        override fun onSslHandshakeCompleted() {
            AppLogger.log("onSslHandshakeCompleted") }

        /**
         * Clears pairing-related state and deletes the stored key store. It then starts pairing on
         * the endpoint port plus one, so a service on port 5000 pairs on 5001.
         */
        override fun onSslHandshakeFailed(ex: Exception) {
            CoroutineScope(Dispatchers.IO).launch {
                connection = null
                pendingSecret = null
                isPairing = false
                retryCount = 0
                pendingCallback = null
                KeyStoreManager.deleteKeyStore(context)
                AppLogger.error("%s", ex)

                val client = PairingClient(
                    resolveHost(),
                    endpoint.uri.port + 1,
                    keyStore,
                    PairingListener(),
                    appPackage,
                    deviceName
                )
                pairingClient = client

                // A pairing thread is created and started only if the client does not already have
                // one.
                if (client.pairingThread  == null) {
                    client.pairingThread  = client.PairingThread()
                    AppLogger.log("Starting pairing thread")
                    client.pairingThread!!.start()
                }

                AppLogger.log("onSslHandshakeFailed")
            }

        }

        private inner class PairingListener() : PairingClient.PairingCallback {
            override fun onPairingResult(res: PairingClient.PairingResult?, msg: String?) {
                // On success, a new RemoteClient with its own MClientListener replaces the
                // connection. Any other result posts ConnectionStateTask with the message and
                // result.
                if (PairingClient.PairingResult.SUCCEEDED === res) {
                    CoroutineScope(Dispatchers.IO).launch {
                        if (resolveHost() != null) {
                            connection = RemoteClient(
                                context, resolveHost(),
                                endpoint.uri.port,
                                MClientListener(this@TcpDeviceImpl, events, audioRecorder, packetProtocol),
                                keyStore, clientName
                            )
                            connection!!.networkHandler.sendEmptyMessage(1)
                        } else {
                            if (connection != null)
                                connection!!.disconnect(true)
                        }
                    }
                } else {
                    post(ConnectionStateTask(2, this@TcpDeviceImpl, msg, res))
                }

                // Cleared on every result, so isConnected stops counting pairing as connected.
                pairingClient = null
            }

            override fun onPairingAborted() {
                // Abort posts a state change but leaves pairingClient set.
                post(StateChangeTask(4, this@TcpDeviceImpl))
            }
        }
    }

    companion object {
        /**
         * Build.MANUFACTURER and Build.MODEL joined by one space, sent to the pairing client as
         * this device's name.
         */
        val deviceName: String
            get() {
                return "${Build.MANUFACTURER} ${Build.MODEL}"
            }
    }

}
