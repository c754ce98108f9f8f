package remote

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.AbstractConnectionListener
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.RemoteSessionState

/**
 * Runnables an AbstractConnectionListener posts to its device: each hands one connection event to
 * the device's events.
 */
class InputStartedRunnable(
    private val owner: AbstractConnectionListener,
    private val info: EditorInfo?,
    private val restarting: Boolean,
    private val text: ExtractedText?
) : Runnable {
    override fun run() {
        // Passes the editor info, restart flag and extracted text through as given, nulls
        // included.
        owner.listener.onInputStarted(owner.device, info, restarting, text)
    }
}

class ProgressRunnable(private val owner: AbstractConnectionListener, private val value: Int) : Runnable {
    override fun run() {
        // The value goes through unchanged; nothing here checks its range.
        owner.listener.onProgress(owner.device, value)
    }
}

/**
 * The events have no data callback: received data goes to onEvent as a Bundle ("name", "data").
 */
class DataReceivedRunnable(
    private val owner: AbstractConnectionListener,
    private val name: String?,
    private val entries: Map<String, RemoteSessionState.NodeEntry?>?,
    private val data: ByteArray?
) : Runnable {
    override fun run() {
        val bundle = Bundle()
        bundle.putString("name", name)
        bundle.putByteArray("data", data)
        // Only the entry count travels, 0 when the map is null; name and data may be null in the
        // bundle.
        owner.listener.onEvent(owner.device, entries?.size ?: 0, bundle)
    }
}
