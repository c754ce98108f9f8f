package callbacks

import samsung.socket.SamsungWebSocket

/**
 * A connection event posted to the main thread (AndroidRemoteViewModel.handleEvent, kind 5): its
 * text goes out over the Samsung socket when one is open. The same relay is kind 5 of
 * app/misc/EventRunnable, which stays out of the build.
 */
class ItemViewCallback(private val kind: Int, private val event: Any) : Runnable {
    /**
     * kind is never read here; every event is sent as its toString() text.
     */
    override fun run() {
        SamsungWebSocket.sendMessage(event.toString())
    }
}
