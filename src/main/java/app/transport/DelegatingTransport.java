/*
 * Forwards every transport call to a wrapped transport and adds two behaviours. A null delegate
 * makes close and flush no-ops and isOpen false. An end-of-file error from read or readBytes comes
 * back as -1 instead of an exception. Subclasses such as BridgeTransport add their own open logic
 * on top.
 */
package app.transport;

import org.apache.thrift.transport.TTransportException;

import transport.Transport;

public class DelegatingTransport extends Transport {
    public Transport delegate;

    public DelegatingTransport(Transport transport) {
        this.delegate = transport;
    }

    @Override
    public void close() {
        if (this.delegate == null) {
            return;
        }
        // Flushing is best effort, so a failing flush never stops the delegate from being closed.
        try {
            this.delegate.flush();
        } catch (Exception ignored) {
        }
        this.delegate.close();
    }

    @Override
    public final void consumeBuffer(int length) {
        this.delegate.consumeBuffer(length);
    }

    @Override
    public void flush() throws TTransportException {
        if (this.delegate == null) {
            return;
        }
        this.delegate.flush();
    }

    @Override
    public final byte[] getBuffer() {
        return this.delegate.getBuffer();
    }

    @Override
    public final int getBufferPosition() {
        return this.delegate.getBufferPosition();
    }

    @Override
    public final int getBytesRemainingInBuffer() {
        return this.delegate.getBytesRemainingInBuffer();
    }

    @Override
    public boolean isOpen() {
        if (this.delegate == null) {
            return false;
        }
        return this.delegate.isOpen();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws TTransportException {
        try {
            return this.delegate.read(buffer, offset, length);
        } catch (TTransportException e) {
            // Type 4 is Thrift's END_OF_FILE; every other transport error still propagates.
            if (e.getType() != 4) {
                throw e;
            }
            return -1;
        }
    }

    @Override
    public int readBytes(int length, byte[] buffer) throws TTransportException {
        try {
            return this.delegate.readBytes(length, buffer);
        } catch (TTransportException e) {
            if (e.getType() != 4) {
                throw e;
            }
            return -1;
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws TTransportException {
        this.delegate.write(buffer, offset, length);
    }
}
