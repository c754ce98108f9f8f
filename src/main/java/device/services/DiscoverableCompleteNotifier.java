/*
 * Connection callback that reports searchComplete, with the registrar's display name, to the
 * connected DiscoveryListener; a failed connection only logs the code.
 */
package device.services;

import app.core.ConnectionClient;
import app.core.Log2;
import device.DiscoveryService;

import org.apache.thrift.TException;

public final class DiscoverableCompleteNotifier
implements ConnectionClient.ClientCallback {
    public final DiscoveryClient registrar;

    public DiscoverableCompleteNotifier(DiscoveryClient discoveryClient) {
        this.registrar = discoveryClient;
    }

    @Override
    public final void onConnected(Object object) throws TException {
        ((DiscoveryService.DiscoveryListener)object).searchComplete(this.registrar.getDisplayName());
    }

    @Override
    public final void onFailure(int n) {
        // The log text is the same as the discovery-complete callback's, so the two failures look
        // alike in the log.
        Log2.error("RegistrarService", "Failed to connect to discoverable complete callback: " + n, null);
    }
}
