/*
 * Base for SamsungRemoteActivity, built on SamsungConnectActivity, that registers a listener in
 * its constructor so injection runs once a context is available.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SamsungRemoteActivity;

import hotspot.SamsungConnectActivity;

public abstract class SamsungRemoteBase extends SamsungConnectActivity {

    public boolean injected = false;

    public SamsungRemoteBase() {
        addOnContextAvailableListener(new SamsungRemoteInjectListener(this));
    }

    @Override
    public final void inject() {
        // Only the first call injects; the cast requires a SamsungRemoteActivity.
        if (!injected) {
            injected = true;
            SamsungRemoteActivity host = (SamsungRemoteActivity) this;
            SamsungRemoteInjector impl = (SamsungRemoteInjector) generatedComponent();
            impl.injectSamsungRemote(host);
        }
    }
}
