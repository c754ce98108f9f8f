package app.roku

import android.content.Context
import coroutines.SharedScope

class DiscoveryManager2(private val context: Context) {
    private var running = false

    val devices = ArrayList<RemoteCommand>()

    private var worker: Thread? = null

    companion object {
        /**
         * These companion fields are shared by all instances and are null until something assigns
         * them.
         */
        var scope: SharedScope? = null
        var callbacks: RemoteApi? = null
    }

}
