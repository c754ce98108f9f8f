/*
 * Triggers FeedbackBase.inject() when the activity gets its Context; the Context is not used, and
 * the host's flag makes repeat calls no-ops.
 */
package app.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class FeedbackInjectListener implements OnContextAvailableListener {

    public final FeedbackBase host;

    public FeedbackInjectListener(FeedbackBase host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        host.inject();
    }
}
