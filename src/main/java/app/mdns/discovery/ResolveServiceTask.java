/*
 * A Runnable carrying a service type, name and subtype, which asks the JMDNS client held in the
 * manager state to resolve that one service.
 */
package app.mdns.discovery;

import app.core.Log2;

/*
 * Resolve info of a service
 */
public final class ResolveServiceTask implements Runnable
{
    private static final String TAG = "JmdnsManager";

    public final String serviceType;
    public final String serviceName;
    public final String subtype;

    public final JmdnsManager manager;

    public ResolveServiceTask(
            final JmdnsManager jmdnsDiscovery,
            final String serviceType,
            final String serviceName,
            final String subtype)
    {
        this.manager = jmdnsDiscovery;
        this.serviceType = serviceType;
        this.serviceName = serviceName;
        this.subtype = subtype;
    }

    @Override
    public void run ()
    {
        // Unlike the sibling tasks, a call before start returns silently, with no warning; the
        // check also keeps getJmdns() from being used after StopTask has set the client to null.
        if (!manager.getStarted()) return;

        JmdnsManager.JmdnsManagerState state = manager.getState();
        Log2.info(TAG, String.format(
                "Requesting to resolve service Service Type: %s Service Name: %s Subtype: %s",
                serviceType, serviceName, subtype), null);
        state.getJmdns().resolveService(serviceType, serviceName, subtype);
    }
}
