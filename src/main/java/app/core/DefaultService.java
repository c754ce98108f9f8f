/*
 * A DeviceFilter subtype that adds no fields or behavior of its own.
 */
package app.core;

import device.DeviceFilter;

public final class DefaultService extends DeviceFilter {
}
