package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SplashActivity;

/**
 * Implemented by whatever decides where the splash screen goes next.
 */
public interface SplashNavigator {
    void navigate(SplashActivity splashActivity);
}
