package adb

import android.content.Context
import android.util.Base64
import com.tananaev.adblib.AdbBase64
import com.tananaev.adblib.AdbConnection
import com.tananaev.adblib.AdbCrypto
import com.tananaev.adblib.AdbStream
import java.io.File
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.TimeUnit

/**
 * ADB link to one Fire TV (adblib): connects to [ip] with the app's key pair (files/private.key and
 * files/public.key, written by KeyPairWriteRunnable), opens a shell and writes command lines to it.
 * The ADB port is 5555, or the int PREF_REMOTE "firetv_adb_port" when it is set.
 */
class FireTvClient(val context: Context, val ip: String) {

    /**
     * Volatile because connect and sendLine run on worker threads while other threads read the
     * flag.
     */
    @Volatile
    var isConnected = false
        private set
    private var connection: AdbConnection? = null
    private var shell: AdbStream? = null

    /** Blocks until the shell is open (the TV may first ask its user to allow the key). */
    fun connect(onSuccess: () -> Unit, onFailure: () -> Unit) {
        try {
            val base64 = AdbBase64 { Base64.encodeToString(it, Base64.NO_WRAP) }
            val crypto = AdbCrypto.loadAdbKeyPair(
                base64, File(context.filesDir, "private.key"), File(context.filesDir, "public.key")
            )
            val port = context.getSharedPreferences("PREF_REMOTE", Context.MODE_PRIVATE).getInt("firetv_adb_port", 5555)
            val socket = Socket()
            socket.connect(InetSocketAddress(ip, port), 5000)
            val adb = AdbConnection.create(socket, crypto)
            // Kept before the handshake so that the catch's close() also shuts a connection whose
            // handshake fails or throws.
            connection = adb
            // A false result is treated like any other failure: the catch closes what was opened
            // and reports onFailure.
            if (!adb.connect(30, TimeUnit.SECONDS, false)) throw IllegalStateException("ADB connection refused")
            shell = adb.open("shell:")
            // Set only once the shell stream is open.
            isConnected = true
            onSuccess()
        } catch (e: Exception) {
            close()
            onFailure()
        }
    }

    /** Writes one line (ending in \n) to the shell; a broken link marks the client disconnected. */
    fun sendLine(line: String) {
        try {
            shell?.write(line.toByteArray())
        } catch (e: Exception) {
            close()
        }
    }

    fun close() {
        // Cleared first, so other threads see the client as disconnected before the streams are
        // torn down.
        isConnected = false
        // Each close is wrapped on its own, so a failing shell close still lets the connection
        // close.
        runCatching { shell?.close() }
        runCatching { connection?.close() }
    }
}
