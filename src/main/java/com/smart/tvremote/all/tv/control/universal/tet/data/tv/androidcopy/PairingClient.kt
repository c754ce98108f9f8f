package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy

import app.keystore.KeyStoreManager
import com.google.protobuf.ByteString
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf.`PoloProto$Configuration`
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf.`PoloProto$OuterMessage`
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf.`PoloProto$Options`
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf.`PoloProto$PairingRequest`
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.polo.wire.protobuf.`PoloProto$Secret`
import java.io.IOException
import java.math.BigInteger
import java.net.InetAddress
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.security.interfaces.RSAPublicKey
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import logging.AppLogger

/**
 * Pairs with a TV on its pairing port (Polo over TLS, with the app's client certificate): pairing
 * request, options and configuration (6 hexadecimal symbols, input role); then waits for the code
 * the TV shows and sends the secret made from both certificates and the code. On success the TV's
 * certificate is added to the key store, so the remote port trusts it.
 */
class PairingClient(
    private val address: InetAddress?,
    private val port: Int,
    private val keyStore: KeyStoreManager?,
    private val callback: PairingCallback,
    private val serviceName: String,
    private val clientName: String
) {
    /**
     * FAILED_CONNECTION stands for any exception while pairing; FAILED_SECRET for a code that
     * fails the check in secretOf.
     */
    enum class PairingResult { SUCCEEDED, FAILED_CONNECTION, FAILED_SECRET }

    interface PairingCallback {
        fun onPairingResult(res: PairingResult?, msg: String?)
        fun onPairingAborted()
    }

    var pairingThread: PairingThread? = null

    @Volatile
    private var cancelled = false
    private var socket: SSLSocket? = null

    fun cancel() {
        // The flag is set before notifying because the waiting thread checks cancelled after it
        // wakes. Closing the socket makes a blocked read throw. The cast is needed because
        // Kotlin's Any has no notifyAll.
        cancelled = true
        pairingThread?.let { synchronized(it) { (it as java.lang.Object).notifyAll() } }
        try {
            socket?.close()
        } catch (ignored: IOException) {
        }
    }

    inner class PairingThread : Thread("ATVRemote.Pairing") {
        /** The code the user entered; connectWithSecret sets it and notifies this thread. */
        var secret: String? = null

        override fun run() {
            val result = try {
                pair()
            } catch (e: Exception) {
                AppLogger.error("Pairing failed: %s", e)
                // An exception after cancel, such as from the closed socket, is reported as an
                // abort and not as a failure.
                if (cancelled) {
                    callback.onPairingAborted()
                    return
                }
                PairingResult.FAILED_CONNECTION
            } finally {
                try {
                    socket?.close()
                } catch (ignored: IOException) {
                }
            }
            // A null result means pairing was cancelled while it waited for the code.
            if (result == null) callback.onPairingAborted() else callback.onPairingResult(result, result.name)
        }

        private fun pair(): PairingResult? {
            val store = keyStore!!
            val context = SSLContext.getInstance("TLS")
            context.init(store.keyManagers2, arrayOf(TrustAll()), SecureRandom())
            val sslSocket = context.socketFactory.createSocket(address, port) as SSLSocket
            socket = sslSocket
            // The handshake completes before any message is sent, so the TV's certificate is
            // available when the secret is computed.
            sslSocket.startHandshake()
            val output = sslSocket.outputStream
            val input = sslSocket.inputStream

            fun exchange(message: `PoloProto$OuterMessage`.OuterMessageBuilder): `PoloProto$OuterMessage` {
                // Every message is sent length-delimited with protocol version 2 and status OK.
                // Each step waits for the TV's answer; a closed stream or a status other than OK
                // throws, which ends pairing as FAILED_CONNECTION.
                message.setProtocolVersion(2).setStatus(`PoloProto$OuterMessage`.STATUS_OK_VALUE).build().writeDelimitedTo(output)
                val answer = `PoloProto$OuterMessage`.parseDelimitedFrom(input) ?: throw IOException("Pairing port closed")
                if (answer.status != `PoloProto$OuterMessage`.STATUS_OK_VALUE) throw IOException("Pairing status ${answer.status}")
                return answer
            }

            val request = `PoloProto$PairingRequest`.newBuilder().setServiceName(serviceName).setClientName(clientName)
            exchange(`PoloProto$OuterMessage`.newBuilder().setPairingRequest(request.build()))
            // The options and the configuration carry this same encoding: 6 hexadecimal symbols.
            val encoding = `PoloProto$Options`.Encoding.newBuilder().setSymbolLength(6)
            encoding.setType2(ENCODING_HEXADECIMAL)
            val options = `PoloProto$Options`.newBuilder().addInputEncodings(encoding.build())
                .setPreferredRole(`PoloProto$Options`.ROLE_TYPE_INPUT)
            exchange(`PoloProto$OuterMessage`.newBuilder().setOptions(options.build()))
            val configuration = `PoloProto$Configuration`.newBuilder().setEncoding(encoding.build())
                .setClientRole(`PoloProto$Options`.ROLE_TYPE_INPUT)
            exchange(`PoloProto$OuterMessage`.newBuilder().setConfiguration(configuration.build()))

            // The TV now shows the code; wait for the user to enter it.
            val code = synchronized(this) {
                // A loop and not a single wait because wait can wake spuriously. Either a secret
                // or cancel ends it; both notify this PairingThread's monitor.
                while (secret == null && !cancelled) (this as java.lang.Object).wait()
                secret
            }
            if (cancelled || code == null) return null
            val clientCertificate = store.keyStore!!.getCertificate("TETRemote-remote") as X509Certificate
            // Index 0 is the TV's own certificate, first in its chain.
            val serverCertificate = sslSocket.session.peerCertificates[0] as X509Certificate
            val digest = secretOf(clientCertificate, serverCertificate, code)
            // The first byte of the hash must equal the first two symbols of the code.
            if (digest == null) return PairingResult.FAILED_SECRET
            exchange(`PoloProto$OuterMessage`.newBuilder().setSecret(`PoloProto$Secret`.newBuilder().setSecret(ByteString.copyFrom(digest)).build()))
            // The TV's certificate is stored only after the TV answers the secret with OK.
            store.addCertificate(serverCertificate)
            return PairingResult.SUCCEEDED
        }
    }

    /** Trusts any TV certificate: the pairing port is where it is learned. */
    private class TrustAll : X509TrustManager {
        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    }

    companion object {
        /** The hexadecimal encoding type of the Polo options. */
        const val ENCODING_HEXADECIMAL = 3

        /**
         * SHA-256 over the client's and the TV's RSA modulus and exponent and the code's last four
         * symbols; null when the code is not 6 hexadecimal symbols or its first two do not match
         * the hash.
         */
        fun secretOf(client: X509Certificate, server: X509Certificate, code: String): ByteArray? {
            val symbols = code.trim()
            // Example: " a11b2c " passes after trimming, while "a11b2" or "a11b2g" returns null.
            if (symbols.length != 6 || !symbols.all { Character.digit(it, 16) >= 0 }) return null
            val digest = MessageDigest.getInstance("SHA-256")
            for (key in listOf(client.publicKey as RSAPublicKey, server.publicKey as RSAPublicKey)) {
                digest.update(unsigned(key.modulus))
                digest.update(unsigned(key.publicExponent))
            }
            // The last four symbols become two bytes, high byte first. Example: "a11b2c" gives
            // 0x1b2c, so the bytes are 0x1b and 0x2c, and the hash's first byte must then be 0xa1.
            val nonce = symbols.substring(2).toInt(16)
            digest.update(byteArrayOf((nonce shr 8).toByte(), nonce.toByte()))
            val hash = digest.digest()
            return if ((hash[0].toInt() and 0xff) == symbols.substring(0, 2).toInt(16)) hash else null
        }

        /**
         * toByteArray adds a leading 0 sign byte when the top bit is set, and dropping leading
         * zeros leaves the plain unsigned big-endian value. Example: a 2048-bit modulus comes out
         * as 257 bytes and is trimmed to 256, while 65537 stays 01 00 01.
         */
        private fun unsigned(value: BigInteger): ByteArray = value.toByteArray().dropWhile { it.toInt() == 0 }.toByteArray()
    }
}
