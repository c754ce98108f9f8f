package app.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Triggers the Garralia remote activity's injection once its context becomes available.
 */
public final class CompletionCallback implements OnContextAvailableListener {
    public final GarraliaRemoteActivityBase controller;

    public CompletionCallback(GarraliaRemoteActivityBase controller) {
        this.controller = controller;
    }

    @Override
    public final void onContextAvailable(Context context) {
        controller.inject();
    }
}
