/*
 * Stops the ongoing search, then takes the session off the registrar and notifies the registrar's
 * callbacks with a SearchStoppedNotification for that session; when the manager is not started it
 * only warns. Unlike StopTask it leaves the JMDNS client, multicast lock and started flag as they
 * are, so SearchTask can resume searching later.
 */
package app.mdns.discovery;

import device.services.DiscoveryClient;
import device.services.DiscoveryHost;
import device.services.RegistrarService;
import services.SearchStoppedNotification;

import app.core.Log2;

/**
 * Pause searching and unregister the session.
 */
public final class StopSearchTask implements Runnable
{
    private static final String TAG = "JmdnsManager";

    public final JmdnsManager manager;

    public StopSearchTask(final JmdnsManager jmdnsDiscovery)
    {
        this.manager = jmdnsDiscovery;
    }

    @Override
    public void run ()
    {
        // If stopped, do nothing and print warning.
        if (!manager.getStarted()) {
            Log2.warn(TAG, "Out of Order stopSearch call. This should not happen", null);
            return;
        }

        JmdnsManager.JmdnsManagerState state = manager.getState();
        state.stopSearch();

        RegistrarService registrarService
            = ((DiscoveryHost)state.getDiscoveryContext()).getRegistrarService();
        DiscoveryClient session = state.getSession();
        registrarService.unregister(session);
        SearchStoppedNotification notification
            = new SearchStoppedNotification(session);
        registrarService.notifyCallbacks(notification);
    }
}
