/*
 * Server side of the in-memory transport. listen() registers this under its service id in the
 * shared MemoryStore; a client's open() then calls enqueue() with its peer, and accept() takes
 * peers off a bounded queue and opens them. close() unregisters the id and posts a poison pill, so
 * a thread blocked in accept() wakes and returns null.
 */
package dordaza;

import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.thrift.transport.TTransportException;

import app.core.Log2;
import server.ServerTransport;
import store.MemoryStore;
import transport.Transport;

public final class MemoryServerTransport
extends ServerTransport {
    public final MemoryStore registry;
    public final String serviceId;
    public final int timeout;
    /**
     * Holds at most 200 waiting peers.
     */
    public final LinkedBlockingQueue incoming = new LinkedBlockingQueue(200);
    public volatile boolean open = false;
    /**
     * Sentinel compared by identity; it is never opened or handed out.
     */
    public static final DordaZa POISON_PILL = new DordaZa(null, "poison", 0, false);

    public MemoryServerTransport(MemoryStore registry, String serviceId, int timeout) {
        super(0);
        this.registry = registry;
        this.serviceId = serviceId;
        this.timeout = timeout;
    }

    @Override
    public final Transport accept() throws TTransportException {
        if (!this.open) {
            throw new TTransportException(6, "Can't accept while TWpMemoryServerTransport closed! ");
        }
        try {
            DordaZa dordaZa = (DordaZa)this.incoming.take();
            // Either case drops any other queued peers and returns null.
            if (!this.open || dordaZa == POISON_PILL) {
                this.incoming.clear();
                return null;
            }
            // The server's timeout replaces the one the client side chose.
            dordaZa.timeoutMs = this.timeout;
            // The peer was built with serverSide false, so this only marks it open.
            dordaZa.open();
            return dordaZa;
        }
        catch (InterruptedException interruptedException) {
            Log2.warning("TWpMemoryServerTransport", "Server socket interrupted", null);
        }
        return null;
    }

    @Override
    public final void close() {
        if (this.open) {
            Log2.debug("TWpMemoryServerTransport", "Closing server transport " + this.serviceId, null);
            // This is the same lock the client's open() holds while it looks up and enqueues.
            synchronized (this.registry) {
                if (this.serviceId != null) {
                    ((Map)this.registry.entries).remove(this.serviceId);
                }
            }
            this.open = false;
            // Wakes an accept() blocked in take().
            this.incoming.offer(POISON_PILL);
        }
    }

    @Override
    public final void shutdown() {
        this.close();
    }

    @Override
    public final void listen() {
        // Opened before registering, so a peer enqueued right after registration is accepted.
        this.open = true;
        synchronized (this.registry) {
            if (this.serviceId != null) {
                ((Map)this.registry.entries).put(this.serviceId, this);
            }
        }
    }

    public final void enqueue(DordaZa dordaZa) throws TTransportException {
        if (!this.open) {
            throw new TTransportException(1, "Server socket is not running");
        }
        try {
            // Waits up to one second for queue space, for example when 200 peers are already
            // waiting.
            if (!this.incoming.offer(dordaZa, 1000L, TimeUnit.MILLISECONDS)) {
                throw new TTransportException("Connection failed. Server transport is busy.");
            }
            return;
        }
        catch (InterruptedException interruptedException) {
            throw new TTransportException("Interrupted when making connection");
        }
        catch (NullPointerException nullPointerException) {
            throw new TTransportException("Transport is null");
        }
    }
}
