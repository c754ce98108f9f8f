/*
 * Base for SplashActivity, built on NativeAdActivity, that registers a listener so injection
 * through SplashNavigator runs once a context is available.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SplashActivity;

import app.nativead.NativeAdActivity;

public abstract class SplashBase extends NativeAdActivity {

    public boolean injected = false;

    public SplashBase() {
        addOnContextAvailableListener(new SplashInjectListener(this));
    }

    @Override
    public final void inject() {
        // Later calls are ignored after the first injection.
        if (!injected) {
            injected = true;
            SplashActivity host = (SplashActivity) this;
            SplashNavigator impl = (SplashNavigator) generatedComponent();
            impl.injectSplashActivity(host);
        }
    }
}
