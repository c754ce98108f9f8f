/*
 * Connection callback that, once the client connects, tells the connected DiscoveryListener that
 * discovery finished for the registrar's display name; a failed connection only logs its error
 * code.
 */
package device.services;

import app.core.ConnectionClient;
import app.core.Log2;
import device.DiscoveryService;

public final class DiscoverableCompleteCallback
implements ConnectionClient.ClientCallback {
    public final DiscoveryClient registrar;

    public DiscoverableCompleteCallback(DiscoveryClient discoveryClient) {
        this.registrar = discoveryClient;
    }

    /**
     * The connected object must be a DiscoveryListener, or the cast throws ClassCastException.
     */
    @Override
    public final void onConnected(Object object) {
        ((DiscoveryService.DiscoveryListener)object).discoveryComplete(this.registrar.getDisplayName());
    }

    @Override
    public final void onFailure(int n) {
        Log2.error("RegistrarService", "Failed to connect to discoverable complete callback: " + n, null);
    }
}
