/*
 * Base for ThemesActivity that registers a listener in its constructor so member injection runs
 * once a context exists.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.ThemesActivity;

import hotspot.BaseActivity;

public abstract class ThemesBase extends BaseActivity {

    public boolean injected = false;

    public ThemesBase() {
        addOnContextAvailableListener(new ThemesInjectListener(this));
    }

    @Override
    public final void inject() {
        // Flag-guarded, so injection runs only once.
        if (!injected) {
            injected = true;
            ThemesActivity host = (ThemesActivity) this;
            ThemesInjector impl = (ThemesInjector) generatedComponent();
            impl.injectThemes(host);
        }
    }
}
