package com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy

import android.os.Handler
import android.util.ArrayMap
import java.io.ByteArrayOutputStream

/**
 * Holds the handler, the connection listener and an entry map of a remote session.
 */
class RemoteSessionState(
    val handler: Handler,
    listener: ConnectionListener) {

    /**
     * The RemoteClient.ClientListener passed in is exposed through the ConnectionListener type.
     */
    val listener: ConnectionListener = listener

    /**
     * Keys and values are untyped, and values may be null.
     */
    val devices = ArrayMap<Any, Any?>()

    class NodeEntry(var name: String? = null, var count: Int = 0,
            var children: Map<String, NodeEntry?>? = null, var buffer: ByteArrayOutputStream? = null)
}
