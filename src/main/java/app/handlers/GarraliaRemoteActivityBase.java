/*
 * Base for GarraliaRemoteActivity that casts the generated component to GarraliaInjector and
 * injects the activity at most once.
 */
package app.handlers;

import app.nativead.NativeAdActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.GarraliaRemoteActivity;

/**
 * Requests injection through CompletionCallback once the context becomes available.
 */
public abstract class GarraliaRemoteActivityBase extends NativeAdActivity {
    /**
     * Set before injecting so any later inject call returns at once.
     */
    public boolean injected = false;

    public GarraliaRemoteActivityBase() {
        addOnContextAvailableListener(new CompletionCallback(this));
    }

    @Override
    public final void inject() {
        if (injected) return;
        injected = true;
        ((GarraliaInjector) generatedComponent()).injectGarralia((GarraliaRemoteActivity) this);
    }
}
