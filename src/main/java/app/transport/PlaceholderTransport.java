/*
 * A transport that reports itself open and carries only a name: open and close do nothing, and any
 * read or write throws TTransportException. TransportFactory2 hands these out for its client and
 * stream transports.
 */
package app.transport;

import java.util.Hashtable;

import org.apache.thrift.transport.TTransportException;

import transport.Transport;

public final class PlaceholderTransport extends Transport {
    public static final Hashtable<String, Object> registry = new Hashtable<>();
    public final String name;

    public PlaceholderTransport(String str) {
        this.name = str;
    }

    @Override
    public final boolean isOpen() {
        return true;
    }

    @Override
    public final void open() {
    }

    @Override
    public final void close() {
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws TTransportException {
        throw new TTransportException("Should not be read!!");
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws TTransportException {
        throw new TTransportException("Should not be written to!!");
    }
}
