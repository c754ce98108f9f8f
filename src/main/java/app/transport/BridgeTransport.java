/*
 * Wraps a transport with a one-time device header exchanged on open. The client side opens the
 * delegate if needed, then writes a presence flag and, when a peer device is set, the serialized
 * Device2. The server side reads that flag and device into peer. The headerSent and opened flags
 * make repeated open calls do nothing more, and sneakyThrow lets checked errors leave open, which
 * declares none.
 */
package app.transport;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

import app.core.Log2;
import device.Device2;
import protocol.ProtocolWrapper;
import transport.Transport;

public final class BridgeTransport extends DelegatingTransport {
    public Device2 peer;
    public boolean headerSent;
    public boolean opened;
    public final boolean server;

    public BridgeTransport(Transport transport, Device2 device, boolean isServer) {
        super(transport);
        this.peer = device;
        this.server = isServer;
    }

    @Override
    public final void open() {
        try {
            // The server side never opens the delegate here; it relies on the connection handed in
            // by accept already being open.
            if (!delegate.isOpen() && !server) {
                delegate.open();
            }
            if (server) {
                if (!opened) {
                    try {
                        ProtocolWrapper protocolWrapper = new ProtocolWrapper(delegate);
                        // A false flag leaves peer as it was, which is null when the transport was
                        // built by BridgeServerTransport.
                        if (protocolWrapper.readBool()) {
                            Device2 device = new Device2();
                            peer = device;
                            device.read(protocolWrapper);
                        }
                        opened = true;
                    } catch (TException e) {
                        Log2.error("TBridgeTransport", "Open Server Error:", e);
                        throw new TTransportException("Bad read of Device", e);
                    }
                }
            } else if (!headerSent) {
                try {
                    ProtocolWrapper protocolWrapper2 = new ProtocolWrapper(delegate);
                    // The flag is 1 when a device follows and 0 when not; the server side reads it
                    // with readBool.
                    protocolWrapper2.writeByte(peer == null ? (byte) 0 : (byte) 1);
                    if (peer != null) {
                        peer.write(protocolWrapper2);
                    }
                    headerSent = true;
                } catch (TException e2) {
                    Log2.error("TBridgeTransport", "Open Client Error:", e2);
                    throw new TTransportException("Bad write of Device", e2);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
