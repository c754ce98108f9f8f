package app.mdns.discovery;

import device.ServiceDescription;

import app.core.Log2;

/**
 * Add a discovery record with the description.
 */
public final class AddDiscoveryRecordTask implements Runnable
{
    private static final String TAG = "JmdnsManager";

    public final JmdnsManager manager;

    public final ServiceDescription descriptionInfo;

    /**
     * Constructor
     *
     * @param jmdnsDiscovery JMDNS Manager
     * @param descriptionInfo Service Description
     */
    public AddDiscoveryRecordTask(
            final JmdnsManager jmdnsDiscovery,
            final ServiceDescription descriptionInfo)
    {
        super();
        this.manager = jmdnsDiscovery;
        this.descriptionInfo = descriptionInfo;
    }

    @Override
    public void run ()
    {
        // If stopped, do nothing and print warning.
        if (!manager.getStarted()) {
            // Adding a record needs the client that only exists while started; the description is
            // dropped otherwise.
            Log2.warn(TAG, "Out of Order addDiscoveryRecord call. This should not happen", null);
            return;
        }

        JmdnsManager.JmdnsManagerState state = manager.getState();
        // The description is handed to the state, which owns the advertised records until stop.
        state.addDiscoveryRecord(descriptionInfo);
    }
}
