package app.handlers;

import app.lifecycle.ContextAvailableListener;

/**
 * Forwards context availability to the Fire TV remote's injection.
 */
public final class FireTvRemoteInjectListener implements ContextAvailableListener {

    public final FireTvRemoteBase host;

    public FireTvRemoteInjectListener(FireTvRemoteBase host) {
        this.host = host;
    }

    @Override
    public final void runInject() {
        host.injectMembers();
    }
}
