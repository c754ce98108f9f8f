package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SplashActivity;

import app.nativead.NativeAdActivity;

/**
 * Base for the splash screen; member injection runs once when a context becomes available.
 */
public abstract class SplashBase extends NativeAdActivity {

    public boolean injected = false;

    public SplashBase() {
        addOnContextAvailableListener(new SplashInjectListener(this));
    }

    @Override
    public final void injectMembers() {
        if (!injected) {
            injected = true;
            // Only a SplashActivity may extend this class.
            SplashActivity host = (SplashActivity) this;
            SplashInjector impl = (SplashInjector) generatedComponent();
            impl.injectSplash(host);
        }
    }
}
