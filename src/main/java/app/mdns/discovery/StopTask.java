/*
 * Tears down a started discovery: it clears the device and description info, unregisters all JMDNS
 * services, closes the client, releases the multicast lock, cleans up cached connections through
 * the discovery exchange, and clears the stored context, store, listener and caches before marking
 * the manager stopped.
 */
package app.mdns.discovery;

import device.DiscoveryListener;

import exchange.DiscoveryExchange;

import device.services.DiscoveryContext;

import app.core.Log2;

import java.io.IOException;

/**
 * Unregister any previously added services and stop JMDNS.
 */
public final class StopTask implements Runnable
{
    private static final String TAG = "JmdnsManager";

    public final JmdnsManager manager;

    public StopTask(final JmdnsManager jmdnsDiscovery)
    {
        this.manager = jmdnsDiscovery;
    }

    @Override
    public void run ()
    {
        // If already stopped, do nothing and print warning.
        if (!manager.getStarted()) {
            Log2.info(TAG, "Ignoring stop, already stopped.", null);
            return;
        }

        JmdnsManager.JmdnsManagerState state = manager.getState();

        state.setDeviceInfo(null);
        state.setDescriptionInfo(null);

        // Unregister any services
        try {
            // A failure here is only logged, so the close below still runs.
            state.getJmdns().unregisterAllServices();
        } catch (Exception e) {
            Log2.warn(TAG, "failed unregistering service", e);
        }

        try {
            Log2.info(TAG, "Stopping JMDNS", null);
            state.getJmdns().close();
        } catch (IOException e) {
            Log2.warn(TAG, "Failed to stop JMDNS", e);
            Log2.recordMetric("JMDNS_STOP_FAILURE",
                              Log2.MetricType.MetricKind.COUNTER, 1.0);
        } finally {
            // Done in finally, so the multicast lock is released even when close() throws.
            state.releaseMulticastLock();
        }

        // Clean up every connection for the cached devices.
        DiscoveryContext discoveryConfig = state.getDiscoveryContext();
        DiscoveryListener listener = state.getListener();
        // Cleanup is handed the context and listener, so it has to run before both are set to null
        // below.
        DiscoveryExchange.cleanup(state.getSession(), discoveryConfig, listener);

        // Remove every known device and service
        //
        state.clearDiscoveredCache();
        state.setJmdns(null);
        state.setDiscoveryContext(null);
        state.setDiscoveryStore(null);
        state.setListener(null);
        state.clearCacheForDiscoveryManager();

        // Update our state.
        manager.setStarted(false);
    }
}
