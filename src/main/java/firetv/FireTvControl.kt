/*
 * Keeps one ADB client and device model for the latest connect call. connect builds them, creates
 * the key pair if private.key is missing and connects on a background thread. sendKeyEvent writes
 * an input keyevent shell line on its own thread, but only once connected.
 */
package firetv

import adb.FireTvClient
import android.content.Context
import android.widget.Toast
import app.tasks.KeyPairWriteRunnable
import java.io.File

class FireTvControl(val context: Context) {

    var client: FireTvClient? = null
    var device: FireTvDeviceModel? = null

    fun connect(ip: String?, name: String?, onSuccess: () -> Unit, onFailure: () -> Unit) {
        // A null ip or name returns without calling onSuccess or onFailure.
        if (ip == null || name == null) return

        device = FireTvDeviceModel(ip, name, "Fire TV")

        val newClient = FireTvClient(context, ip)
        // The client is stored before connecting, so isConnected and isDisconnected report the new
        // client's state while its connection is still under way.
        client = newClient

        Thread(Runnable {
            // The app's ADB key pair is made once, before the first connection.
            if (!File(context.filesDir, "private.key").exists()) KeyPairWriteRunnable(1, this).run()
            newClient.connect(onSuccess, onFailure)
        }).start()

    }

    fun sendKeyEvent(keyCode: Int?, onNoDevice: () -> Unit) {
        // Returns early when there is no client or the client is not connected.
        if (client == null || client?.isConnected != true) {
            onNoDevice.invoke()
            Toast.makeText(context, "No Fire TV Device Connected", Toast.LENGTH_LONG).show()
            return
        }
        val cmd = "input keyevent $keyCode\n"
        client?.let { client1 ->
            try {
                Thread(Runnable {
                    client1.sendLine(cmd)
                }).start()
            } catch (e: Exception) {
            }
        }
    }

    fun isConnected(): Boolean = client?.isConnected == true

    fun isDisconnected(): Boolean {
        return try {
            // Both isConnected and isDisconnected return false when no client exists.
            client != null && !client?.isConnected!!
        } catch (e: Exception) {
            false
        }
    }
}
