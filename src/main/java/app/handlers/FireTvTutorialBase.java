/*
 * Base for FireTvTutorialActivity that registers a listener in its constructor so member injection
 * runs once a context exists.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FireTvTutorialActivity;

import hotspot.BaseActivity;

public abstract class FireTvTutorialBase extends BaseActivity {

    public boolean injected = false;

    public FireTvTutorialBase() {
        addOnContextAvailableListener(new FireTvTutorialInjectListener(this));
    }

    @Override
    public final void inject() {
        // Flag-guarded so injection happens once; the cast needs this to be a
        // FireTvTutorialActivity.
        if (!injected) {
            injected = true;
            FireTvTutorialActivity host = (FireTvTutorialActivity) this;
            FireTvTutorialInjector impl = (FireTvTutorialInjector) generatedComponent();
            impl.injectFireTvTutorial(host);
        }
    }

    @Override
    public void initViews() {
        finish();
    }
}
