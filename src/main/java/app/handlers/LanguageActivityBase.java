/*
 * Base for LanguageActivityNew that injects its dependencies once, through the generated
 * component, when the context becomes available.
 */
package app.handlers;

import app.nativead.NativeAdActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.LanguageActivityNew;

public abstract class LanguageActivityBase extends NativeAdActivity {
    /**
     * Set before injecting so later calls return at once.
     */
    public boolean injected = false;

    public LanguageActivityBase() {
        addOnContextAvailableListener(new LanguageInjectCallback(this));
    }

    @Override
    public final void inject() {
        if (injected) return;
        injected = true;
        ((LanguageInjector) generatedComponent()).injectLanguage((LanguageActivityNew) this);
    }
}
