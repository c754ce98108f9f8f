/*
 * Accepts connections from a wrapped server transport and wraps each one in a server-mode
 * BridgeTransport, whose open reads the peer's device header before the connection is handed out.
 */
package app.transport;

import org.apache.thrift.transport.TTransportException;

import server.ServerTransport;
import transport.Transport;

public final class BridgeServerTransport extends DelegatingServerTransport {
    public BridgeServerTransport(ServerTransport serverTransport) {
        super(serverTransport);
    }

    @Override
    public final Transport accept() throws TTransportException {
        // No peer is set yet; open fills it in from the header the client sends.
        Transport transport = new BridgeTransport(this.delegate.createTransport(), null, true);
        try {
            transport.open();
        } catch (TTransportException | RuntimeException e) {
            // Closing on failure releases the underlying connection before the error is rethrown.
            transport.close();
            throw e;
        }
        return transport;
    }
}
