package app.handlers;

import app.lifecycle.ContextAvailableListener;

/**
 * Forwards context availability to the themes screen's injection.
 */
public final class ThemesInjectListener implements ContextAvailableListener {

    public final ThemesBase host;

    public ThemesInjectListener(ThemesBase host) {
        this.host = host;
    }

    @Override
    public final void runInject() {
        host.injectMembers();
    }
}
