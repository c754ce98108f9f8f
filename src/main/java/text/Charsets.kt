package text

import java.nio.charset.Charset

object Charsets {
    @JvmField
    val UTF8: Charset = Charset.forName("UTF-8")

    init {
        // The other standard charsets are looked up but not kept.
        Charset.forName("UTF-16")
        Charset.forName("UTF-16BE")
        Charset.forName("UTF-16LE")
        Charset.forName("US-ASCII")
        Charset.forName("ISO-8859-1")
    }
}
