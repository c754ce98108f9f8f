/*
 * Exposes a public description field, which getDescription returns as it is, and reports no
 * interfaces by returning null from getInterfaces.
 */
package app.server;

import device.ServiceDescription;

/**
 * Default implementation of ServiceListenerCallback with a description service.
 */
public abstract class DeviceDescriptionBase extends DefaultDeviceCallback implements ServiceListenerCallback {
    public ServiceDescription description;

    @Override
    public final ServiceDescription getDescription() {
        return this.description;
    }

    public Class<?>[] getInterfaces() {
        return null;
    }
}
