/*
 * Calls FeedbackRemoteBase.inject() when the activity receives its Context, ignoring the Context;
 * the host's guard keeps repeat calls harmless.
 */
package app.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class FeedbackRemoteInjectListener implements OnContextAvailableListener {

    public final FeedbackRemoteBase host;

    public FeedbackRemoteInjectListener(FeedbackRemoteBase host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        host.inject();
    }
}
