/*
 * Keeps one service channel serving on the executor. It makes up to four passes: the first serves
 * the existing transport, and later ones first rebuild the server transport from the channel's
 * consumer, restart that consumer and re-announce discovery records. The task ends for good when
 * the platform is stopped or when serve returns with the channel's stopped flag set; otherwise the
 * channel is stopped and the next pass tries again.
 */
package app.platform;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

import app.net.ServerTransport;
import app.core.Log2;
import app.transport.ManagedTransport;
import app.transport.CymeRenProvider;
import app.transport.CymeRenServerTransport;
import app.format.StringFormat;
import device.services.ServiceChannel;

public final class RouterRestarter implements Runnable {
    public final PlatformManager manager;
    public final ServiceChannel channel;

    public RouterRestarter(PlatformManager manager, ServiceChannel channel) {
        this.manager = manager;
        this.channel = channel;
    }

    @Override
    public void run() {
        for (int i = 0; i < 4; i++) {
            boolean started;
            // Reads the flag under the manager's monitor, which start and stop hold while changing
            // it, so the check sees the value left by the last completed start or stop.
            synchronized (this.manager) {
                started = this.manager.started;
            }
            if (!started) {
                Log2.debug(PlatformManager.TAG, "Platform is not started, no need to serve thread pool router anymore", null);
                return;
            }
            // Pass 0 reuses the transport built by loadRouters; passes 1 to 3 rebuild it before
            // serving.
            if (i != 0) {
                boolean reinitialized;
                try {
                    // Only channels wrapping a CymeRenServerTransport are rebuilt, using the
                    // consumer looked up by the channel's name.
                    if (this.channel.serverTransport instanceof CymeRenServerTransport) {
                        String channelName = this.channel.channelName;
                        CymeRenProvider factory = this.manager.consumers.get(channelName);
                        if (factory != null) {
                            boolean secure = this.channel.secure;
                            ServerTransport delegate = PlatformManager.createServerTransport(factory, secure);
                            if (delegate != null) {
                                this.channel.setServerTransport(secure ? this.manager.getFeature(ManagedTransport.class).getServerTransport() : new CymeRenServerTransport(delegate, channelName, false));
                                factory.start();
                                this.manager.getRegistrar().announceDiscoveryRecords(false);
                                reinitialized = true;
                            } else {
                                Log2.warn(PlatformManager.TAG, "Fail to get a delegate server transport after retries. ", null);
                                reinitialized = false;
                            }
                        } else {
                            Log2.warn(PlatformManager.TAG, "Invalid external communication channel factory", null);
                            reinitialized = false;
                        }
                    } else {
                        Log2.warn(PlatformManager.TAG, "The server transport is not a valid TCymeRenServerTransport", null);
                        reinitialized = false;
                    }
                } catch (TException e1) {
                    Log2.warn(PlatformManager.TAG, "Could not re-create server transport:" + e1.getMessage(), null);
                    reinitialized = false;
                }
                Log2.debug(PlatformManager.TAG, "Result of re-initializing router :" + reinitialized + ", on channel :" + this.channel.channelName + ", isSecure :" + this.channel.secure, null);
                if (!reinitialized) {
                    Log2.debug(PlatformManager.TAG, "Fail to recreate thread pool router, try again", null);
                    // A failed rebuild uses up the pass without serving; if all three rebuilds
                    // fail, the task ends after the loop.
                    continue;
                }
            }
            try {
                // Clears the stopped flag left by the previous pass's stop, so the check after
                // serve only reacts to a stop made while serving.
                this.channel.stopped.compareAndSet(true, false);
                Log2.debug(PlatformManager.TAG, "Started router on channel :" + this.channel.channelName + ", isSecure :" + this.channel.secure + ". Attempting to serve", null);
                this.channel.serve();
            } catch (TTransportException e) {
                Log2.error(PlatformManager.TAG, StringFormat.builder("Thread pool serve failed, retry=", i, ", channel=").append(this.channel.channelName)
                        .append(", isSecure=").append(this.channel.secure).toString(), e);
            }
            // Treated as a normal shutdown, so the loop ends without retrying.
            if (this.channel.stopped.get()) {
                Log2.debug(PlatformManager.TAG, "Thread pool is stopped normally, don't need to retry anymore", null);
                return;
            }
            // Releases the failed channel before the next pass rebuilds its transport.
            this.channel.stop();
        }
    }
}
