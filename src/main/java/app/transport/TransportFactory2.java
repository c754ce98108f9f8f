/*
 * A provider of type "cache" that is always available, needs no start or stop work and creates no
 * real connections. Both server-transport methods hand out one static RejectingServerTransport,
 * created on first use. Both client-side methods return a new PlaceholderTransport named by the
 * string argument.
 */
package app.transport;

import server.ServerTransport;
import transport.Transport;

public final class TransportFactory2 implements TransportProvider {
    /**
     * Static, so every instance of this factory shares the same rejecting server transport.
     */
    public static RejectingServerTransport sharedServerTransport;
    public PropertyMap properties;

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }

    @Override
    public final String getTypeName() {
        return "cache";
    }

    @Override
    public final ServerTransport getServerTransport(int i, String str) {
        if (sharedServerTransport == null) {
            sharedServerTransport = new RejectingServerTransport();
        }
        return sharedServerTransport;
    }

    @Override
    public final Transport createStreamTransport(int i, String str) {
        return new PlaceholderTransport(str);
    }

    @Override
    public final ServerTransport createServerTransport(int i, String str) {
        if (sharedServerTransport == null) {
            sharedServerTransport = new RejectingServerTransport();
        }
        return sharedServerTransport;
    }

    @Override
    public final Transport createClientTransport(int i, String str) {
        return new PlaceholderTransport(str);
    }

    @Override
    public final PropertyMap getProperties() {
        if (this.properties == null) {
            this.properties = new PropertyMap();
            // Priority 1 sorts this provider ahead of any provider whose priority is the default
            // 10.
            this.properties.properties.put(PropertyMap.PropertyKey.PRIORITY, new Integer(1));
        }
        return this.properties;
    }

    @Override
    public final int compareTo(Provider2 obj) {
        Provider2 wLTransportProvider = (Provider2) obj;
        // Same ordering as PropertyMap.compareTo, applied to the two providers' property maps.
        return getProperties().getPriority() - wLTransportProvider.getProperties().getPriority();
    }
}
