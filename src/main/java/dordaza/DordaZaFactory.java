/*
 * Provider for the "memory" transport type: every server and stream transport it builds shares one
 * static MemoryStore, so any client in the process can reach a server listening under the same
 * service id. start() and stop() do nothing.
 */
package dordaza;

import app.transport.Provider2;
import app.transport.PropertyMap;
import app.transport.TransportProvider;
import server.ServerTransport;
import store.MemoryStore;
import transport.Transport;

public final class DordaZaFactory
implements TransportProvider {
    public static final MemoryStore memoryStore = new MemoryStore(1);

    @Override
    public final Transport createStreamTransport(int timeoutMs, String serviceId) {
        // A zero or negative timeout becomes 10,800,000 ms, which is three hours.
        if (timeoutMs <= 0) {
            timeoutMs = 10800000;
        }
        // Built with serverSide true, so its open() creates the peer for the server to accept.
        return new DordaZa(memoryStore, serviceId, timeoutMs, true);
    }

    @Override
    public final ServerTransport createServerTransport(int timeoutMs, String serviceId) {
        if (timeoutMs <= 0) {
            timeoutMs = 10800000;
        }
        return new MemoryServerTransport(memoryStore, serviceId, timeoutMs);
    }

    @Override
    public final Transport createClientTransport(int timeoutMs, String serviceId) {
        return this.createStreamTransport(timeoutMs, serviceId);
    }

    @Override
    public final boolean isLocal() {
        return true;
    }

    @Override
    public final String getTypeName() {
        return "memory";
    }

    @Override
    public final int compareTo(Object object) {
        // Orders by priority difference: this priority 1 against one of 3 gives -2, so this sorts
        // first.
        Provider2 provider2 = (Provider2)object;
        PropertyMap propertyMap = this.getProperties();
        PropertyMap propertyMap2 = provider2.getProperties();
        return propertyMap.getPriority() - propertyMap2.getPriority();
    }

    @Override
    public final void stop() {
    }

    @Override
    public final ServerTransport getServerTransport(int timeoutMs, String serviceId) {
        return this.createServerTransport(timeoutMs, serviceId);
    }

    @Override
    public final PropertyMap getProperties() {
        // A fresh map on each call, holding only priority 1.
        PropertyMap propertyMap = new PropertyMap();
        propertyMap.properties.put(PropertyMap.PropertyKey.PRIORITY, 1);
        return propertyMap;
    }

    @Override
    public final void start() {
    }
}
