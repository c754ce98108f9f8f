/*
 * A Runnable that, once the manager reports it has started, asks the manager's state object to
 * drop the cache it keeps for the discovery manager; before start, or after a stop, it only logs a
 * warning and leaves the state untouched.
 */
package app.mdns.discovery;

import app.core.Log2;

/**
 * Clean up every cached information for manager.
 */
public final class ClearCacheForDiscoveryManagerTask implements Runnable
{
    private static final String TAG = "JmdnsManager";

    public final JmdnsManager manager;

    public ClearCacheForDiscoveryManagerTask(final JmdnsManager jmdnsDiscovery)
    {
        this.manager = jmdnsDiscovery;
    }

    @Override
    public void run ()
    {
        // If stopped, do nothing and print warning.
        if (!manager.getStarted()) {
            Log2.warn(TAG, "Out of Order clearCacheForDiscoveryManager2 call." +
                    " This should not happen", null);
            return;
        }

        JmdnsManager.JmdnsManagerState state = manager.getState();
        state.clearCacheForDiscoveryManager();
    }
}
