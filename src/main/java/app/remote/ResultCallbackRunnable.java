/*
 * Wraps a refresh notice as a Runnable. run reads the host's listener at run time and calls
 * onRefresh, passing none of the stored values.
 */
package app.remote;

import java.util.Map;

import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.ConnectionHost;

/**
 * Tells the host's listener to refresh.
 */
public final class ResultCallbackRunnable implements Runnable {

    public final ConnectionHost owner;

    public final Map params;

    public ResultCallbackRunnable(ConnectionHost owner, String str, Map params, byte[] postbody) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final void run() {
        final ConnectionHost host = this.owner;
        host.listener.onRefresh();
    }
}
