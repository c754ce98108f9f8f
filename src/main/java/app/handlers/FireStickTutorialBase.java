/*
 * Base for FireStickTutorialActivity that registers a listener in its constructor so member
 * injection runs once a context exists; its initViews() just closes the activity.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FireStickTutorialActivity;

import hotspot.BaseActivity;

public abstract class FireStickTutorialBase extends BaseActivity {

    public boolean injected = false;

    public FireStickTutorialBase() {
        addOnContextAvailableListener(new FireStickTutorialInjectListener(this));
    }

    @Override
    public final void inject() {
        // The flag limits injection to one run per instance.
        if (!injected) {
            injected = true;
            FireStickTutorialActivity host = (FireStickTutorialActivity) this;
            FireStickTutorialInjector impl = (FireStickTutorialInjector) generatedComponent();
            impl.injectFireStickTutorial(host);
        }
    }

    @Override
    public void initViews() {
        finish();
    }
}
