/*
 * WPServer for a service group that hands every connection request the same delegate listener,
 * which loadSystemServices sets to the registrar; releasing a connection does nothing and
 * createLock returns null.
 */
package app.platform;

import app.core.ConnectionClient;
import app.server.WPServer;
import device.DiscoveryListener;
import device.RegistryClient;

public final class ServiceRouter extends WPServer {
    public DiscoveryListener delegate;

    public ServiceRouter(Builder builder) {
        super(builder);
    }

    @Override
    public DiscoveryListener getConnection(ConnectionClient<DiscoveryListener, RegistryClient> conn) {
        return delegate;
    }

    @Override
    public void release(ConnectionClient<DiscoveryListener, RegistryClient> conn) {
    }

    @Override
    public ConnectionClient<DiscoveryListener, RegistryClient> createLock() {
        return null;
    }
}
