/*
 * Base for AndroidRemoteActivity that injects its dependencies once, through the generated
 * component, when the context becomes available.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.AndroidRemoteActivity;
import hotspot.BatteryOptimizationActivity;

public abstract class AndroidRemoteActivityBase extends BatteryOptimizationActivity {
    /**
     * Set before injecting so every later inject call returns at once.
     */
    public boolean injected = false;

    public AndroidRemoteActivityBase() {
        addOnContextAvailableListener(new AndroidRemoteInjectCallback(this));
    }

    @Override
    public final void inject() {
        if (injected) return;
        injected = true;
        ((AndroidRemoteInjector) generatedComponent()).injectAndroidRemote((AndroidRemoteActivity) this);
    }
}
