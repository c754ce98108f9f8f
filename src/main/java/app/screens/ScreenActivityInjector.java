package app.screens;

import common.CommonActivity;

/**
 * Injects the shared fields of a CommonActivity; ActivityInjector implements it.
 */
public interface ScreenActivityInjector {
    void injectCommonActivity(CommonActivity activity);
}
