/*
 * Base for IRViewPagerActivity that injects its dependencies once, through the generated
 * component, when the context becomes available.
 */
package app.handlers;

import app.nativead.NativeAdActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.IRViewPagerActivity;

public abstract class IRViewPagerActivityBase extends NativeAdActivity {
    /**
     * Set before injecting so later inject calls return at once.
     */
    public boolean injected = false;

    public IRViewPagerActivityBase() {
        addOnContextAvailableListener(new GuideInjectCallback(this));
    }

    @Override
    public final void inject() {
        if (injected) return;
        injected = true;
        ((IRViewPagerInjector) generatedComponent()).injectIRViewPager((IRViewPagerActivity) this);
    }
}
