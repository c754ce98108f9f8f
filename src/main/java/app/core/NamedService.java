/*
 * A DeviceFilter subtype whose constructor only sets the inherited uuid field.
 */
package app.core;

import device.DeviceFilter;

public final class NamedService extends DeviceFilter {

    public NamedService(String uuid) {
        this.uuid = uuid;
    }

}
