/*
 * Holds a host and an index so a value change can run later as a Runnable. run reads the host's
 * listener and client at run time and passes the index to onValueChanged.
 */
package app.remote;

import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.ConnectionHost;

/**
 * Passes an index change on to the host's listener.
 */
public final class IndexedActionRunnable implements Runnable {

    public final ConnectionHost owner;

    public final int index;

    public IndexedActionRunnable(ConnectionHost owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        final ConnectionHost host = this.owner;
        host.listener.onValueChanged(host.client, index);
    }
}
