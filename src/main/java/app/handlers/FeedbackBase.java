/*
 * Base for FeedbackActivity that asks for member injection as soon as a context exists, by
 * registering a listener in its constructor.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FeedbackActivity;

import hotspot.BaseActivity;

public abstract class FeedbackBase extends BaseActivity {

    public boolean injected = false;

    public FeedbackBase() {
        addOnContextAvailableListener(new FeedbackInjectListener(this));
    }

    @Override
    public final void inject() {
        // The flag makes later calls no-ops, so injection runs at most once per instance.
        if (!injected) {
            injected = true;
            FeedbackActivity host = (FeedbackActivity) this;
            FeedbackInjector impl = (FeedbackInjector) generatedComponent();
            impl.injectFeedback(host);
        }
    }

    @Override
    public void initViews() {
        finish();
    }
}
