/*
 * Base for IrRemoteActivity that injects its dependencies once, through the generated component,
 * when the context becomes available.
 */
package app.handlers;

import app.nativead.NativeAdActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.IrRemoteActivity;

public abstract class IrRemoteActivityBase extends NativeAdActivity {
    /**
     * Set before injecting so later calls return at once.
     */
    public boolean injected = false;

    public IrRemoteActivityBase() {
        addOnContextAvailableListener(new IrRemoteInjectCallback(this));
    }

    @Override
    public final void inject() {
        if (injected) return;
        injected = true;
        ((IrRemoteInjector) generatedComponent()).injectIrRemote((IrRemoteActivity) this);
    }
}
