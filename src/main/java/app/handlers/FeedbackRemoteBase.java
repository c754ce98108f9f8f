/*
 * Base for FeedbackRemoteActivity that registers a listener in its constructor so member injection
 * runs once a context is available.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FeedbackRemoteActivity;

import hotspot.BaseActivity;

public abstract class FeedbackRemoteBase extends BaseActivity {

    public boolean injected = false;

    public FeedbackRemoteBase() {
        addOnContextAvailableListener(new FeedbackRemoteInjectListener(this));
    }

    @Override
    public final void inject() {
        // Guarded by the flag so injection runs only once; the cast requires this to be a
        // FeedbackRemoteActivity.
        if (!injected) {
            injected = true;
            FeedbackRemoteActivity host = (FeedbackRemoteActivity) this;
            FeedbackRemoteInjector impl = (FeedbackRemoteInjector) generatedComponent();
            impl.injectFeedbackRemote(host);
        }
    }

    @Override
    public void initViews() {
        finish();
    }
}
