/*
 * Accepts connections on a wrapped server transport and upgrades each one to an HttpTransport
 * bound to the configured channel and secure flag, opening its connection before returning it. A
 * failure to open closes the new transport and rethrows a fresh exception of the same kind. Any
 * other failure during accept calls listen on the delegate again, ignoring its errors, and throws
 * a TTransportException.
 */
package app.transport;

import com.amazon.whisperlink.exception.WPTException;

import org.apache.thrift.transport.TTransportException;

import server.ServerTransport;
import app.core.Log2;
import transport.Transport;

public final class CymeRenServerTransport extends DelegatingServerTransport {
    public final String channel;
    public final boolean secure;

    public CymeRenServerTransport(ServerTransport serverTransport, String str, boolean secure) {
        super(serverTransport);
        this.channel = str;
        this.secure = secure;
    }

    @Override
    public final Transport accept() throws TTransportException {
        ServerTransport serverTransport = this.delegate;
        String str = this.channel;
        StringBuilder sb = new StringBuilder("WL Transport AcceptImpl chan=");
        sb.append(str);
        Log2.info("TCymeRenServerTransport", sb.toString(), null);
        try {
            // Only the channel and secure flag come from this object; the remaining constructor
            // arguments are null, false or 0.
            HttpTransport httpTransport = new HttpTransport(serverTransport.createTransport(), null, null, null, null, false, this.channel, null, this.secure, null, 0, null, null, null);
            try {
                httpTransport.openConnection();
                return httpTransport;
            } catch (WPTException wptException) {
                Log2.error("TCymeRenServerTransport", "Fail to open TCymeRenTransport during TCymeRenServerTransport accept", wptException);
                httpTransport.close();
                throw new WPTException(wptException.getType(), wptException);
            } catch (TTransportException e) {
                Log2.error("TCymeRenServerTransport", "Fail to open TCymeRenTransport during TCymeRenServerTransport accept", e);
                httpTransport.close();
                throw new TTransportException(e);
            }
        } catch (WPTException e2) {
            // Open failures that were already wrapped pass straight through, so the generic
            // handler below neither re-listens nor wraps them again.
            throw e2;
        } catch (TTransportException e3) {
            throw e3;
        } catch (Exception e4) {
            Log2.info("TCymeRenServerTransport", "Problem accepting connection", e4);
            try {
                serverTransport.listen();
            } catch (Exception ignored) {
            }
            throw new TTransportException(e4);
        }
    }
}
