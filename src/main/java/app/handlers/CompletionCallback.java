package app.handlers;

import e.ContextAvailableListener;

/**
 * Triggers the Garralia remote activity's injection once its context becomes available.
 */
public final class CompletionCallback implements ContextAvailableListener {
    public final GarraliaRemoteActivityBase controller;

    public CompletionCallback(GarraliaRemoteActivityBase controller) {
        this.controller = controller;
    }

    @Override
    public final void onTrigger() {
        controller.inject();
    }
}
