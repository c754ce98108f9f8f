/*
 * Base for FireTvRemoteActivity, built on FireTvActivity, that registers a listener so injection
 * through a FireTvInjector happens once a context is available.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FireTvRemoteActivity;

import hotspot.FireTvActivity;

public abstract class FireTvRemoteBase extends FireTvActivity {

    public boolean injected = false;

    public FireTvRemoteBase() {
        addOnContextAvailableListener(new FireTvRemoteInjectListener(this));
    }

    @Override
    public final void inject() {
        // Repeat calls do nothing after the first.
        if (!injected) {
            injected = true;
            FireTvRemoteActivity host = (FireTvRemoteActivity) this;
            FireTvInjector impl = (FireTvInjector) generatedComponent();
            impl.injectFireTv(host);
        }
    }
}
