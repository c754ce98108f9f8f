/*
 * Base for server transports that forward listen, close and interrupt to a wrapped server
 * transport; the subclasses here supply accept by building on delegate.createTransport.
 */
package app.transport;

import server.ServerTransport;

public class DelegatingServerTransport extends ServerTransport {
    public final ServerTransport delegate;

    public DelegatingServerTransport(ServerTransport serverTransport) {
        super(0);
        this.delegate = serverTransport;
    }

    @Override
    public final void listen() {
        this.delegate.listen();
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final void interrupt() {
        this.delegate.interrupt();
    }
}
