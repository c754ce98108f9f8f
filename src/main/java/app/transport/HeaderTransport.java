/*
 * Turns the protocol interface into a reader and writer of raw HTTP-style header text. Writing a
 * string sends its UTF-8 bytes with no framing, structural write calls do nothing, and integer and
 * boolean writes throw. Reads of primitive values and binary data throw. Reading a string lets the
 * subclass's readHeader consume and check the first line and return how much of the CR LF CR LF
 * terminator is already matched; readHeaderBytes then copies bytes until that terminator. The
 * 8-byte buffer is shared scratch space for these reads, so concurrent reads on one instance would
 * share it.
 */
package app.transport;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.transport.TTransportException;

import codec.ProtocolSession;
import protocol.FieldHeader;
import protocol.ListHeader;
import protocol.MapHeader;
import protocol.MessageHeader;
import protocol.SetHeader;
import inject.Injector;
import transport.Transport;

public abstract class HeaderTransport extends ProtocolSession {
    /**
     * Scratch buffer sized for the largest single read the subclasses make, which is 8 bytes.
     */
    public final byte[] buffer = new byte[8];

    public HeaderTransport(Transport transport) {
        super(transport);
    }

    @Override
    public final void writeMessageBegin(MessageHeader tMessage) {
    }

    @Override
    public final void writeMessageEnd() {
    }

    @Override
    public final void writeStructEnd() {
    }

    @Override
    public final void writeFieldBegin(FieldHeader tField) {
    }

    @Override
    public final void writeFieldEnd() {
    }

    @Override
    public final void writeFieldStop() {
    }

    @Override
    public final void writeMapBegin(MapHeader tMap) {
    }

    @Override
    public final void writeMapEnd() {
    }

    @Override
    public final void writeListBegin(ListHeader tList) {
    }

    @Override
    public final void writeListEnd() {
    }

    @Override
    public final void writeSetEnd() {
    }

    @Override
    public final void writeBool(boolean value) throws TProtocolException {
        throw new TProtocolException("Cannot write boolean to headers");
    }

    @Override
    public final void writeI16(short value) throws TProtocolException {
        throw new TProtocolException("Cannot write i16 to headers");
    }

    @Override
    public final void writeI32(int value) throws TProtocolException {
        throw new TProtocolException("Cannot write i32 to headers");
    }

    @Override
    public final void writeI64(long value) throws TProtocolException {
        throw new TProtocolException("Cannot write i64 to headers");
    }

    @Override
    public final void writeString(String value) throws TException {
        try {
            // The limit counts UTF-16 chars, not bytes: 8192 chars that each encode to three UTF-8
            // bytes still pass and write 24576 bytes.
            if (value.length() > 8192) {
                throw new TException("String write contains more than max chars. Size:" + value.length() + ". Max:" + 8192);
            } else {
                // No length prefix or line ending is added; the bytes are written exactly as
                // encoded.
                byte[] bytes = value.getBytes("UTF-8");
                ((Transport) this.transport).write(bytes, 0, bytes.length);
            }
        } catch (UnsupportedEncodingException e) {
            throw new TException("JVM does not support UTF-8");
        }
    }

    @Override
    public final MessageHeader readMessageBegin() {
        // Header text has no message or container framing, so these begin calls return null and
        // their results must not be dereferenced.
        return null;
    }

    @Override
    public final void readMessageEnd() {
    }

    @Override
    public final Injector readStructBegin() {
        return new Injector(2);
    }

    @Override
    public final void readStructEnd() {
    }

    @Override
    public final FieldHeader readFieldBegin() {
        return null;
    }

    @Override
    public final void readFieldEnd() {
    }

    @Override
    public final MapHeader readMapBegin() {
        return null;
    }

    @Override
    public final void readMapEnd() {
    }

    @Override
    public final ListHeader readListBegin() {
        return null;
    }

    @Override
    public final void readListEnd() {
    }

    @Override
    public final SetHeader readSetBegin() {
        return null;
    }

    @Override
    public final void readSetEnd() {
    }

    @Override
    public final boolean readBool() throws TProtocolException {
        throw new TProtocolException("Cannot read boolean from headers");
    }

    @Override
    public final byte readByte() throws TProtocolException {
        throw new TProtocolException("Cannot read byte from headers");
    }

    @Override
    public final short readI16() throws TProtocolException {
        throw new TProtocolException("Cannot read i16 from headers");
    }

    @Override
    public final int readI32() throws TProtocolException {
        throw new TProtocolException("Cannot read i32 from headers");
    }

    @Override
    public final long readI64() {
        // readI64 declares no checked exception, so sneakyThrow raises the TProtocolException
        // unchecked.
        throw sneakyThrow(new TProtocolException("Cannot read i64 from headers"));
    }

    @Override
    public final double readDouble() {
        // readI64 always throws, so readDouble fails with that TProtocolException and the throw
        // below is never reached.
        this.readI64();
        throw null;
    }

    @Override
    public final String readString() throws TException {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream(200);
            // readHeader returns the terminator-matching state after the first line, and
            // readHeaderBytes continues from that state.
            int state = this.readHeader(stream);
            this.readHeaderBytes(stream, state);
            // The result is the whole header block, from the first line through the closing blank
            // line, decoded as UTF-8.
            return stream.toString("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new TException("JVM does not support UTF-8");
        }
    }

    @Override
    public final byte[] readBinary() throws TProtocolException {
        throw new TProtocolException("Cannot read binary data from headers");
    }

    /**
     * Subclasses read and validate the start of the header into stream and return a state from 0
     * to 3; any other value makes readHeaderBytes throw.
     */
    public abstract int readHeader(ByteArrayOutputStream stream) throws TProtocolException, TTransportException;

    // Reads byte by byte until the blank line (CR LF CR LF) that ends the header block.
    public final void readHeaderBytes(ByteArrayOutputStream stream, int state) throws TException {
        // Reads one byte at a time so that no byte past the header is taken from the transport.
        int count = 1;

        for (int index = 0; index < 8192; ++index) {
            ((Transport) this.transport).readBytes(count, this.buffer);
            stream.write(this.buffer, 0, count);
            // State counts the terminator bytes matched so far: 0 none, 1 CR, 2 CR LF, 3 CR LF CR.
            // An unexpected byte resets it to 0. Example: starting at state 2 after a status line,
            // the input CR LF returns after exactly two bytes.
            switch (state) {
                case 0:
                    if (this.buffer[0] == 13) {
                        state = 1;
                    }
                    break;
                case 1:
                    if (this.buffer[0] == 10) {
                        state = 2;
                    } else {
                        // A repeated CR drops the state to 0 rather than keeping it at 1, so in CR
                        // CR LF the LF is not counted toward the terminator.
                        state = 0;
                    }
                    break;
                case 2:
                    if (this.buffer[0] == 13) {
                        state = 3;
                    } else {
                        state = 0;
                    }
                    break;
                case 3:
                    if (this.buffer[0] == 10) {
                        return;
                    }

                    state = 0;
                    break;
                default:
                    throw new TException("Unknown state reading header");
            }
        }

        // Reached after 8192 bytes with no terminator; the bytes already read stay consumed.
        throw new TProtocolException("Header data too long.");
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
