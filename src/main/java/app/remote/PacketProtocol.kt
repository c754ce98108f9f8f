package app.remote

import java.nio.ByteBuffer
import java.util.concurrent.locks.ReentrantLock
import logging.AppLogger

class PacketProtocol(
    var sequence: Long = 0
    ) {
    companion object {
        const val PROTOCOL_VERSION: Byte = 1
        const val HEADER_SIZE = 4
        const val U16_TLV_HEADER = 0x00
        const val NULL_TLV_HEADER = 0x01
        /**
         * Each header is version byte, type code and a zero two-byte length that build() later
         * overwrites.
         */
        val headerCode21 = byteArrayOf(PROTOCOL_VERSION, 0x15, 0x00, 0x00)
        val headerCode11 = byteArrayOf(PROTOCOL_VERSION, 0x0B, 0x00, 0x00)
        val headerCode12 = byteArrayOf(PROTOCOL_VERSION, 0x0C, 0x00, 0x00)
        /**
         * One shared buffer for every packet: 4 header bytes plus up to 65535 payload bytes, so
         * builds must not overlap.
         */
        val packetBuffer: ByteBuffer = ByteBuffer.allocate(65539)
        val buildLock = ReentrantLock()

        /**
         * Answer to a ping of the legacy (v1) protocol: a header-only packet.
         */
        @JvmField
        val pingResponse: ByteArray = headerCode21
    }

    /*
     * Legacy (v1) packets the code sends. The type numbers are not in the code: 0x0B, 0x0C and 0x15
     * are those of the header constants above, 0x01 and 0x0D are chosen; only the v2 (protobuf)
     * channel is run.
     */
    fun connect(version: android.util.Pair<Int, Int>, id: String?): ByteArray {
        val builder = PacketBuilder(0x01)
        packetBuffer.put(version.first.toByte())
        packetBuffer.put(version.second.toByte())
        builder.writeString(id)
        return PacketBuilder.build()
    }

    fun audioStart(sampleRate: Int, channelConfig: Int, audioFormat: Int): ByteArray {
        PacketBuilder(headerCode11[1])
        packetBuffer.putInt(sampleRate)
        packetBuffer.putInt(channelConfig)
        packetBuffer.putInt(audioFormat)
        return PacketBuilder.build()
    }

    fun audioData(data: ByteArray): ByteArray {
        PacketBuilder(0x0D)
        try {
            packetBuffer.put(data)
        } catch (e: Throwable) {
            buildLock.unlock()
            throw e
        }
        return PacketBuilder.build()
    }

    fun audioEnd(): ByteArray = headerCode12.copyOf()

    class PacketBuilder(type: Byte) {
        init {
            AppLogger.log("PacketBuilder $type")
            // Thread safety
            if (buildLock.isHeldByCurrentThread) {
                AppLogger.error("Thread %s already building packet", Thread.currentThread())
                throw RuntimeException(String.format("Thread %s already building packet", Thread.currentThread()))
            }
            // Held until build() runs; a builder whose build() is never called keeps every other
            // thread blocked.
            buildLock.lock()

            // Control TLV header
            packetBuffer.clear()
            packetBuffer.put(PROTOCOL_VERSION)
            packetBuffer.put(type)
            // Placeholder length at offset 2, patched by build() once the payload size is known.
            packetBuffer.putShort(0.toShort()) // Dummy Payload len
            val values = arrayOfNulls<Any>(1) as Array<Any>
            values[0] = type
            AppLogger.log(String.format("PacketBuilder addHeader %s", *values))
        }

        /**
         * A null string writes only the one-byte null marker; otherwise marker 0x00, a four-byte
         * length and UTF-8 bytes, e.g. "ab" takes 7 bytes.
         */
        fun writeString(str: CharSequence?) {
            if (str != null) {
                val bytes = str.toString().toByteArray(Charsets.UTF_8)
                packetBuffer.put(U16_TLV_HEADER.toByte())
                packetBuffer.putInt(bytes.size)
                packetBuffer.put(bytes)
            } else {
                packetBuffer.put(NULL_TLV_HEADER.toByte())
            }
        }

        companion object {
            /** Builds the packet bytes and releases the build lock.  */
            @JvmStatic
            fun build(): ByteArray {

                // Set the payload size in TLV header
                val payloadSize = (packetBuffer.position() - HEADER_SIZE).toShort()
                // Absolute put at index 2 leaves the position at the packet end for the copy
                // below.
                packetBuffer.putShort(2, payloadSize)

                val packet = ByteArray(packetBuffer.position())
                System.arraycopy(
                    packetBuffer.array(),
                    packetBuffer.arrayOffset(),
                    packet,
                    0,  /* dstPos */
                    packetBuffer.position()
                )
                // Unlock comes after the copy so no other builder can clear the buffer mid-copy.
                buildLock.unlock()
                return packet
            }
        }
    }
}
