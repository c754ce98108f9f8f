/*
 * Forwards the context-available notification to the guide activity's inject method, so that
 * activity's injection runs once a context exists.
 */
package app.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ResumeCallback implements OnContextAvailableListener {

    public final GuideActivityBase controller;

    public ResumeCallback(GuideActivityBase controller) {
        this.controller = controller;
    }

    @Override
    public final void onContextAvailable(Context context) {
        controller.inject();
    }
}
