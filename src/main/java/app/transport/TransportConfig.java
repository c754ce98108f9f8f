/*
 * Holds settings copied from a Builder at construction: an endpoint, a timeoutMs value and a
 * buffer size. The fields are final, so later Builder changes do not affect a built config.
 */
package app.transport;

import device.InetEndpoint;

public final class TransportConfig {
    public final InetEndpoint transport;
    public final int timeoutMs;
    public final int bufferSize;

    public TransportConfig(Builder builder) {
        this.transport = builder.transport;
        this.timeoutMs = builder.timeoutMs;
        this.bufferSize = builder.bufferSize;
    }

    public static final class Builder {
        public InetEndpoint transport;
        public int timeoutMs;
        public int bufferSize;
    }
}
