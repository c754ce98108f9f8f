/*
 * A Runnable that tells the manager state to search again, but only while the manager is started;
 * a call before StartTask has succeeded, or after StopTask, logs a warning and is dropped.
 */
package app.mdns.discovery;

import app.core.Log2;

/**
 * Resumes search of devices.
 */
public final class SearchTask implements Runnable
{
    private static final String TAG = "JmdnsManager";

    public final JmdnsManager manager;

    public SearchTask(final JmdnsManager jmdnsDiscovery)
    {
        this.manager = jmdnsDiscovery;
    }

    @Override
    public void run ()
    {
        // If stopped, do nothing and print warning.
        if (!manager.getStarted()) {
            Log2.warn(TAG, "Out of Order search call. This should not happen", null);
            return;
        }

        JmdnsManager.JmdnsManagerState state = manager.getState();
        state.search();
    }
}
