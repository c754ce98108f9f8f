/*
 * Base for RecentActivity that injects its dependencies once, through the generated component,
 * when the context becomes available.
 */
package app.handlers;

import app.nativead.NativeAdActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.RecentActivity;

public abstract class RecentActivityBase extends NativeAdActivity {
    /**
     * Set before injecting so later calls return.
     */
    public boolean injected = false;

    public RecentActivityBase() {
        addOnContextAvailableListener(new RecentInjectCallback(this));
    }

    @Override
    public final void inject() {
        if (injected) return;
        injected = true;
        ((RecentInjector) generatedComponent()).injectRecent((RecentActivity) this);
    }
}
