package app.handlers;

import app.lifecycle.ContextAvailableListener;

/**
 * Forwards context availability to the settings screen's injection.
 */
public final class SettingsInjectListener implements ContextAvailableListener {

    public final SettingsBase host;

    public SettingsInjectListener(SettingsBase host) {
        this.host = host;
    }

    @Override
    public final void runInject() {
        host.injectMembers();
    }
}
