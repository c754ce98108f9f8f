/*
 * Gives ServiceHandler implementations empty lifecycle hooks, priority 0 and the DEFAULT action,
 * so subclasses override only what they need; onShutdownDefault is final and cannot be overridden.
 */
package app.server;

import app.transport.TransportProvider;

/**
 * Default implementation of ServiceHandler.
 */
public abstract class DefaultDeviceCallback implements ServiceHandler {
    @Override
    public void onUnregister() {
    }

    @Override
    public final void onShutdownDefault() {
    }

    @Override
    public void onUpdate() {
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public Action resolveAction(TransportProvider provider) {
        return Action.DEFAULT;
    }

    @Override
    public void onClose() {
    }
}
