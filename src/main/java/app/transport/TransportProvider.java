/*
 * Adds factory methods for client, stream and server transports to Provider2, each taking an int
 * and a string.
 */
package app.transport;

import server.ServerTransport;
import transport.Transport;

public interface TransportProvider extends Provider2 {
    Transport createStreamTransport(int i, String str);

    ServerTransport createServerTransport(int i, String str);

    Transport createClientTransport(int i, String str);

    ServerTransport getServerTransport(int i, String str);
}
