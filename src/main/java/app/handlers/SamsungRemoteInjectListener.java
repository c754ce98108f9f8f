package app.handlers;

import app.lifecycle.ContextAvailableListener;

/**
 * Forwards context availability to the Samsung remote screen's injection.
 */
public final class SamsungRemoteInjectListener implements ContextAvailableListener {

    public final SamsungRemoteBase host;

    public SamsungRemoteInjectListener(SamsungRemoteBase host) {
        this.host = host;
    }

    @Override
    public final void runInject() {
        host.injectMembers();
    }
}
