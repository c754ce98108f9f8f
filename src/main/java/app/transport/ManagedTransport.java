/*
 * Declares accessors for a channel name, an HttpTransport, a CymeRenServerTransport, a Readiness
 * marker and untyped handle, session and context objects, plus close.
 */
package app.transport;

import app.platform2.Feature;

public interface ManagedTransport extends Feature {
    String getChannel();

    HttpTransport openTransport();

    Readiness.Marker getMarker();

    Object getHandle();

    Object getSession();

    Object getContext();

    CymeRenServerTransport getServerTransport();

    void close();
}
