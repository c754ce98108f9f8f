/*
 * Base for SettingsActivity, built on NativeAdActivity, that registers a listener so injection
 * through a SettingsInjector runs once a context exists.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SettingsActivity;

import app.nativead.NativeAdActivity;

public abstract class SettingsBase extends NativeAdActivity {

    public boolean injected = false;

    public SettingsBase() {
        addOnContextAvailableListener(new SettingsInjectListener(this));
    }

    @Override
    public final void inject() {
        // Flag-guarded, so later calls do nothing.
        if (!injected) {
            injected = true;
            SettingsActivity host = (SettingsActivity) this;
            SettingsInjector impl = (SettingsInjector) generatedComponent();
            impl.injectSettings(host);
        }
    }
}
