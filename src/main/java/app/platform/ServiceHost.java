/*
 * Remote platform view that PlatformManager uses to refresh it and to get discovery transports and
 * system service factories.
 */
package app.platform;

import java.util.HashMap;

import app.platform2.Platform;
import app.platform2.RemotePlatform;

public interface ServiceHost<T extends Platform<?>> extends RemotePlatform<T> {
    void refresh();
    HashMap getTransports();
    HashMap getFactories();
}
