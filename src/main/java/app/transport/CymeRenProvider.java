/*
 * Extends the Provider2 lifecycle and priority contract with endpoint operations. These turn an
 * InetEndpoint into a string, look one up from a string, build client transports from a
 * TransportConfig, expose server transports and read a string from a Transport. Implementations
 * are ordered, started and stopped through the inherited Provider2 methods.
 */
package app.transport;

import device.InetEndpoint;
import app.core.NetworkFlags;
import server.ServerTransport;
import transport.Transport;

import org.apache.thrift.transport.TTransportException;

/**
 * A provider that creates CymeRen transports and resolves endpoint devices from strings.
 */
public interface CymeRenProvider extends Provider2 {
    String serialize(InetEndpoint td);

    InetEndpoint getDefaultDevice();

    InetEndpoint findDevice(String str) throws TTransportException;

    boolean isSecure();

    InetEndpoint connect(String str, Transport transport);

    String describe(ServerTransport serverTransport, boolean z) throws TTransportException;

    void setListener(NetworkFlags wLDiscoveryListener);

    ServerTransport getServerTransport();

    String readString(Transport transport) throws TTransportException;

    ServerTransport getTransport();

    Transport openTransport(TransportConfig transportConfig) throws TTransportException;

    Transport createTransport(TransportConfig transportConfig) throws TTransportException;
}
