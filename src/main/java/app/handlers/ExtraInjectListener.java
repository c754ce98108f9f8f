package app.handlers;

import app.lifecycle.ContextAvailableListener;

/**
 * Forwards context availability to ExtraBase's member injection.
 */
public final class ExtraInjectListener implements ContextAvailableListener {

    public final ExtraBase host;

    public ExtraInjectListener(ExtraBase host) {
        this.host = host;
    }

    @Override
    public final void runInject() {
        host.injectMembers();
    }
}
