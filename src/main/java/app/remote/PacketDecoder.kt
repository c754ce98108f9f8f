/*
 * Static helpers that read length-prefixed strings and an ExtractedText from a ByteBuffer,
 * advancing its position as they read.
 */
package app.remote

import android.view.inputmethod.ExtractedText
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer

abstract class PacketDecoder {
    object StringReader2 {
        @JvmStatic
        fun readString(buffer: ByteBuffer): String? {
            // The layout is one flag byte, then a 4-byte length, then that many bytes; any flag
            // other than U16_TLV_HEADER (0) returns null after consuming only the flag byte.
            val nullFlag = buffer.get().toInt()
            if (nullFlag != PacketProtocol.U16_TLV_HEADER) {
                return null
            }
            val numBytes = buffer.getInt()
            // A negative length, or one larger than the bytes left, throws before the array is
            // allocated, so allocation never exceeds the remaining data.
            if (numBytes < 0 || numBytes > buffer.remaining()) {
                throw BufferUnderflowException()
            }
            val bytes = ByteArray(numBytes)
            buffer.get(bytes, 0, bytes.size)
            // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
            return String(bytes)
        }

        @JvmStatic
        fun readExtractedText(buffer: ByteBuffer): ExtractedText {
            // The first byte is skipped unread; the string and six Ints then follow in this fixed
            // order.
            buffer.get()
            val extractedText = ExtractedText()
            extractedText.text = readString(buffer)
            extractedText.startOffset = buffer.getInt()
            extractedText.partialStartOffset = buffer.getInt()
            extractedText.partialEndOffset = buffer.getInt()
            extractedText.selectionStart = buffer.getInt()
            extractedText.selectionEnd = buffer.getInt()
            extractedText.flags = buffer.getInt()
            return extractedText
        }

        @JvmStatic
        fun readOptionalString(buffer: ByteBuffer): String? {
            // Reads exactly as readString does.
            val nullFlag = buffer.get().toInt()
            if (nullFlag != PacketProtocol.U16_TLV_HEADER) {
                return null
            }
            val numBytes = buffer.getInt()
            if (numBytes < 0 || numBytes > buffer.remaining()) {
                throw BufferUnderflowException()
            }
            val bytes = ByteArray(numBytes)
            buffer.get(bytes, 0, bytes.size)
            return String(bytes)
        }
    }

}
