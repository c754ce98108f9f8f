/*
 * Stores a single replaceable DeviceCallback for a ServiceHandler; setCallback overwrites any
 * earlier value and reset leaves it untouched.
 */
package app.server;

import device.DeviceCallback;
import device.ServiceDescription;

/**
 * Base ServiceHandler holding a replaceable device callback.
 */
public abstract class DeviceCallbackBase extends DefaultDeviceCallback implements MutableDeviceCallback {
    public DeviceCallback callback;

    @Override
    public final void setCallback(DeviceCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final DeviceCallback getCallback() {
        return this.callback;
    }

    /**
     * Builds a new description on every call with access level, flags and security set to zero;
     * all other fields keep ServiceDescription's defaults.
     */
    @Override
    public final ServiceDescription getDescription() {
        ServiceDescription description = new ServiceDescription();
        description.accessLevel = 0;
        description.flags = 0;
        description.security = 0;
        return description;
    }
}
