package adb

/** One shell line for a Fire TV, run on its own thread (the write blocks). */
class ShellCommand(private val client: FireTvClient, private val line: String) : Runnable {
    /**
     * A failed write closes the client inside sendLine and does not throw here.
     */
    override fun run() {
        client.sendLine(line)
    }
}
