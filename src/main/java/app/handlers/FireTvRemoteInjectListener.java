/*
 * Calls FireTvRemoteBase.inject() when the activity gets its Context, ignoring the Context; the
 * host guards against repeat injection.
 */
package app.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class FireTvRemoteInjectListener implements OnContextAvailableListener {

    public final FireTvRemoteBase host;

    public FireTvRemoteInjectListener(FireTvRemoteBase host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        host.inject();
    }
}
