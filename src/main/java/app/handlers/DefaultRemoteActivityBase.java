/*
 * Base for DefaultRemoteActivity that injects its dependencies once, through the generated
 * component, when the context becomes available.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.DefaultRemoteActivity;
import hotspot.BatteryOptimizationActivity;

public abstract class DefaultRemoteActivityBase extends BatteryOptimizationActivity {
    /**
     * Set before injecting so later inject calls return at once.
     */
    public boolean injected = false;

    public DefaultRemoteActivityBase() {
        addOnContextAvailableListener(new DefaultRemoteInjectCallback(this));
    }

    @Override
    public final void inject() {
        if (injected) return;
        injected = true;
        ((DefaultRemoteInjector) generatedComponent()).injectDefaultRemote((DefaultRemoteActivity) this);
    }
}
