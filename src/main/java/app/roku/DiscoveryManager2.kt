/*
 * Holds a command list and a volatile running flag shared with a daemon worker thread built from
 * RokuTaskRunnable. start launches that thread only while the flag is clear. stop clears the flag
 * and drops the thread reference without interrupting the thread.
 */
package app.roku

import android.content.Context
import app.tasks.RokuTaskRunnable
import kotlinx.coroutines.CoroutineScope

class DiscoveryManager2(@JvmField val context: Context) {
    @JvmField @Volatile var running = false

    @JvmField val commands = ArrayList<RemoteCommand>()

    private var worker: Thread? = null

    companion object {
        var scope: CoroutineScope? = null
        @JvmField var remoteApi: RemoteApi? = null
    }

    /** Starts the thread that sends the queued commands (RokuTaskRunnable kind 5), once. */
    fun start() {
        if (running) return
        running = true
        worker = Thread(RokuTaskRunnable(5, this)).also { it.isDaemon = true; it.start() }
    }

    fun stop() {
        running = false
        worker = null
    }
}
