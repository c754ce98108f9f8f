/*
 * Activity base that injects its dependencies once a context is available, then closes itself as
 * soon as its views would be set up.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.TutorialActivity;

import hotspot.BaseActivity;

public abstract class BaseTutorialActivity extends BaseActivity {

    public boolean injected = false;

    public BaseTutorialActivity() {
        addOnContextAvailableListener(new ExtraInjectListener(this));
    }

    @Override
    public final void inject() {
        // The flag turns repeated calls into no-ops.
        if (!injected) {
            injected = true;
            ((TutorialInjector) generatedComponent()).injectTutorial((TutorialActivity) this);
        }
    }

    @Override
    public void initViews() {
        finish();
    }
}
