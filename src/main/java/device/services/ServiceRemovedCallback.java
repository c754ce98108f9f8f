/*
 * Connection callback that, once connected, passes the stored device, service description and id
 * to the listener's serviceRemoved; a failed connection only logs its error code.
 */
package device.services;

import app.core.ConnectionClient;
import app.core.Log2;
import device.Device2;
import device.DiscoveryService;
import device.ServiceDescription;

import org.apache.thrift.TException;

public final class ServiceRemovedCallback
implements ConnectionClient.ClientCallback {
    public final Device2 service;
    public final ServiceDescription serviceInfo;
    public final String serviceId;

    /**
     * Values are fixed here and forwarded unchanged when onConnected runs.
     */
    public ServiceRemovedCallback(Device2 service, ServiceDescription serviceInfo, String serviceId) {
        this.service = service;
        this.serviceInfo = serviceInfo;
        this.serviceId = serviceId;
    }

    @Override
    public final void onConnected(Object object) throws TException {
        ((DiscoveryService.DiscoveryListener)object).serviceRemoved(this.service, this.serviceInfo, this.serviceId);
    }

    @Override
    public final void onFailure(int n) {
        // Nothing is retried; the failure code is only written to the log.
        Log2.error("RegistrarService", "Failed to connect to service removed callback: " + n, null);
    }
}
