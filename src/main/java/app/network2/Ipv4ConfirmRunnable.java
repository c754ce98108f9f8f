/*
 * Runs as the follow-up task after the address poll ends and posts the listener's current state,
 * read when run() executes rather than when the runnable was built.
 */
package app.network2;

import app.core.Log2;
import app.core.NetworkFlags;

public final class Ipv4ConfirmRunnable implements Runnable {
    public final NetworkStateChangeListener listener;

    public Ipv4ConfirmRunnable(NetworkStateChangeListener l) {
        listener = l;
    }
    @Override
    public void run() {
        Log2.info("NetworkStateChangeListener", "IPv4 address availability confirmed - posting connectivity change", null);
        listener.postStateChange(new NetworkFlags(listener.state));
    }
}
