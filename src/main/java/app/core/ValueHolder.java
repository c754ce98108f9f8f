/*
 * A mutable pair of a string key and an InetEndpoint value.
 */
package app.core;

import device.InetEndpoint;

public final class ValueHolder {

    public String key;
    public InetEndpoint value;

}
