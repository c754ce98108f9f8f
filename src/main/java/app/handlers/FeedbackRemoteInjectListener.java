package app.handlers;

import app.lifecycle.ContextAvailableListener;

/**
 * Forwards context availability to the feedback remote screen's injection.
 */
public final class FeedbackRemoteInjectListener implements ContextAvailableListener {

    public final FeedbackRemoteBase host;

    public FeedbackRemoteInjectListener(FeedbackRemoteBase host) {
        this.host = host;
    }

    @Override
    public final void runInject() {
        host.injectMembers();
    }
}
