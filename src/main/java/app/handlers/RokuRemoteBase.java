/*
 * Base for RokuRemoteActivity, built on NativeAdActivity, that registers a RemoteInjectCallback in
 * its constructor and injects through a RokuRemoteInjector.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.RokuRemoteActivity;

import app.nativead.NativeAdActivity;

public abstract class RokuRemoteBase extends NativeAdActivity {

    public boolean injected = false;

    public RokuRemoteBase() {
        addOnContextAvailableListener(new RemoteInjectCallback(this));
    }

    @Override
    public final void inject() {
        // The flag keeps injection to a single run per instance.
        if (!injected) {
            injected = true;
            RokuRemoteActivity host = (RokuRemoteActivity) this;
            RokuRemoteInjector impl = (RokuRemoteInjector) generatedComponent();
            impl.injectRokuRemote(host);
        }
    }
}
