package util

/**
 * Log-text helper of the hotspot receivers: the message followed by the number.
 */
object MessageFormatter {
    /**
     * No separator: format("found ", 3) gives "found 3", while format("found", 3) gives "found3".
     */
    @JvmStatic
    fun format(message: String, value: Int): String = message + value
}
