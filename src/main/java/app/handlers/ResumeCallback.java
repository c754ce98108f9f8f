package app.handlers;

import e.ContextAvailableListener;

/**
 * Triggers the guide activity's injection once its context becomes available.
 */
public final class ResumeCallback implements ContextAvailableListener {

    public final GuideActivityBase controller;

    public ResumeCallback(GuideActivityBase controller) {
        this.controller = controller;
    }

    @Override // e.ContextAvailableListener
    public final void onTrigger() {
        controller.inject();
    }
}
