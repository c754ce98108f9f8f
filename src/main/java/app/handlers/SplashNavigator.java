package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SplashActivity;

/**
 * Injects the splash screen's fields; ActivityInjector implements it and SplashBase calls it.
 */
public interface SplashNavigator {
    void injectSplashActivity(SplashActivity splashActivity);
}
