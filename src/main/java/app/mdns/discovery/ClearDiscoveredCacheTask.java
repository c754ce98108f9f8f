/*
 * A Runnable that clears the state's cache of discovered devices and services, but only while the
 * manager reports it has started; otherwise it logs an out-of-order warning and returns without
 * touching state.
 */
package app.mdns.discovery;

import app.core.Log2;

/**
 * Clean up every known devices.
 */
public final class ClearDiscoveredCacheTask implements Runnable
{
    private static final String TAG = "JmdnsManager";

    public final JmdnsManager manager;

    public ClearDiscoveredCacheTask(final JmdnsManager jmdnsDiscovery)
    {
        this.manager = jmdnsDiscovery;
    }

    @Override
    public void run ()
    {
        // If stopped, do nothing and print warning.
        if (!manager.getStarted()) {
            Log2.warn(TAG, "Out of Order clearDiscoveredCache call. This should not happen", null);
            return;
        }

        JmdnsManager.JmdnsManagerState state = manager.getState();
        state.clearDiscoveredCache();
    }
}
