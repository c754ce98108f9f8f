package app.handlers;

import app.lifecycle.ContextAvailableListener;

/**
 * Forwards context availability to the feedback screen's injection.
 */
public final class FeedbackInjectListener implements ContextAvailableListener {

    public final FeedbackBase host;

    public FeedbackInjectListener(FeedbackBase host) {
        this.host = host;
    }

    @Override
    public final void runInject() {
        host.injectMembers();
    }
}
