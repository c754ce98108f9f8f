package app.server;

import device.DeviceCallback;

/**
 * Wrapper, can used to modify callbacks.
 */
public interface MutableDeviceCallback extends ServiceHandler {
    /**
     * Lets the held device callback be replaced or read later.
     */
    void setCallback(DeviceCallback callback);

    void reset();

    DeviceCallback getCallback();
}
