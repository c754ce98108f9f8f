package app.handlers;

import app.lifecycle.ContextAvailableListener;

/**
 * Forwards context availability to the Fire TV tutorial's injection.
 */
public final class FireTvTutorialInjectListener implements ContextAvailableListener {

    public final FireTvTutorialBase host;

    public FireTvTutorialInjectListener(FireTvTutorialBase host) {
        this.host = host;
    }

    @Override
    public final void runInject() {
        host.injectMembers();
    }
}
