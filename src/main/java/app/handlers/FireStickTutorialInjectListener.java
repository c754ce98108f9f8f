package app.handlers;

import app.lifecycle.ContextAvailableListener;

/**
 * Forwards context availability to the Fire Stick tutorial's injection.
 */
public final class FireStickTutorialInjectListener implements ContextAvailableListener {

    public final FireStickTutorialBase host;

    public FireStickTutorialInjectListener(FireStickTutorialBase host) {
        this.host = host;
    }

    @Override
    public final void runInject() {
        host.injectMembers();
    }
}
