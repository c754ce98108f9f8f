/*
 * Calls FireTvTutorialBase.inject() when the activity receives its Context; the Context is unused
 * and the host's flag absorbs repeat calls.
 */
package app.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class FireTvTutorialInjectListener implements OnContextAvailableListener {

    public final FireTvTutorialBase host;

    public FireTvTutorialInjectListener(FireTvTutorialBase host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        host.inject();
    }
}
