/*
 * A server transport that never yields connections: accept always throws, while listen and
 * interrupt succeed as no-ops.
 */
package app.transport;

import org.apache.thrift.transport.TTransportException;

import server.ServerTransport;
import transport.Transport;

public final class RejectingServerTransport extends ServerTransport {
    public RejectingServerTransport() {
        super(0);
    }

    @Override
    public final Transport accept() throws TTransportException {
        throw new TTransportException("Can't accept connections with this transport.");
    }

    @Override
    public final void listen() {
    }

    @Override
    public final void interrupt() {
    }
}
