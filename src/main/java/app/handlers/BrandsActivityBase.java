/*
 * Base for BrandsActivity that injects its dependencies once, through the generated component,
 * when the context becomes available.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.BrandsActivity;
import hotspot.WifiStateActivity;

public abstract class BrandsActivityBase extends WifiStateActivity {
    /**
     * Set before injecting so later inject calls return at once.
     */
    public boolean injected = false;

    public BrandsActivityBase() {
        addOnContextAvailableListener(new BrandsInjectCallback(this));
    }

    @Override
    public final void inject() {
        if (injected) return;
        injected = true;
        ((BrandsInjector) generatedComponent()).injectBrands((BrandsActivity) this);
    }
}
