package app.remote;

import java.nio.ByteBuffer;

/**
 * Reads legacy (v1) packets: a 4-byte header [version 1, type, u16 payload length] and the
 * payload. Returns the packet type, or -1 when the packet is malformed (the caller then resets the
 * listener). Of the v1 types only the
 * editor start (0x0C, a guess) is handed on.
 */
public final class PacketParser {
    private final RemoteClient.ImeEventRelay relay;

    public PacketParser(RemoteClient.ImeEventRelay relay) {
        this.relay = relay;
    }

    public final int parse(byte[] packet) {
        // A packet too short for the header, or with the wrong version, fails before any field is
        // read.
        if (packet.length < PacketProtocol.HEADER_SIZE || packet[0] != PacketProtocol.PROTOCOL_VERSION) {
            return -1;
        }
        ByteBuffer buffer = ByteBuffer.wrap(packet);
        // Masked so the type is unsigned: byte 0xF0 gives 240, not -16.
        int type = packet[1] & 0xff;
        // The length is big-endian and unsigned: bytes 0x01 0x00 give 256.
        int length = buffer.getShort(2) & 0xffff;
        // The payload must fill the rest exactly; extra or missing bytes fail.
        if (length != packet.length - PacketProtocol.HEADER_SIZE) {
            return -1;
        }
        buffer.position(PacketProtocol.HEADER_SIZE);
        try {
            if (type == 0x0C) {
                relay.onStartInput(null, false, PacketDecoder.StringReader2.readExtractedText(buffer), false);
            }
        } catch (RuntimeException e) {
            return -1;
        }
        return type;
    }
}
