/*
 * Base for GuideActivity that injects its dependencies once when the context is available. Its
 * default initViews finishes the activity, so a subclass must override it to stay open.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.GuideActivity;
import hotspot.BaseActivity;

public abstract class GuideActivityBase extends BaseActivity {
    /**
     * Set before injecting so later inject calls return at once.
     */
    public boolean injected = false;

    public GuideActivityBase() {
        addOnContextAvailableListener(new ResumeCallback(this));
    }

    @Override
    public final void inject() {
        if (injected) return;
        injected = true;
        ((GuideInjector) generatedComponent()).injectGuide((GuideActivity) this);
    }

    @Override
    public void initViews() {
        finish();
    }
}
