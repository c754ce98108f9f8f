/*
 * Called from GarraliaRemoteActivityBase.inject, which casts the generated component to this type.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.GarraliaRemoteActivity;

/**
 * Receives dependencies for GarraliaRemoteActivity.
 */
public interface GarraliaInjector {
    void injectGarralia(GarraliaRemoteActivity activity);
}
