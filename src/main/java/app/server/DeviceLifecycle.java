/*
 * Declares one onShutdown hook that every implementer must provide.
 */
package app.server;

public interface DeviceLifecycle {
    void onShutdown();
}
