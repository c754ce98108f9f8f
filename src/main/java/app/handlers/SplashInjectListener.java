package app.handlers;

import app.lifecycle.ContextAvailableListener;

/**
 * Forwards context availability to the splash screen's injection.
 */
public final class SplashInjectListener implements ContextAvailableListener {

    public final SplashBase host;

    public SplashInjectListener(SplashBase host) {
        this.host = host;
    }

    @Override
    public final void runInject() {
        host.injectMembers();
    }
}
