/*
 * Base for PrivacyPolicyActivity that injects its dependencies once when the context is available.
 * Its default initViews finishes the activity, so a subclass must override it to stay open.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.PrivacyPolicyActivity;
import hotspot.BaseActivity;

public abstract class PrivacyPolicyActivityBase extends BaseActivity {
    /**
     * Set before injecting so later inject calls return at once.
     */
    public boolean injected = false;

    public PrivacyPolicyActivityBase() {
        addOnContextAvailableListener(new PrivacyInjectCallback(this));
    }

    @Override
    public final void inject() {
        if (injected) return;
        injected = true;
        ((PrivacyPolicyInjector) generatedComponent()).injectPrivacy((PrivacyPolicyActivity) this);
    }

    @Override
    public void initViews() {
        finish();
    }
}
