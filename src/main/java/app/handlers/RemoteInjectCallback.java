/*
 * Context-available listener that calls inject on its RokuRemoteBase owner once the activity's
 * context exists.
 */
package app.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RemoteInjectCallback implements OnContextAvailableListener {
    public final RokuRemoteBase owner;

    public RemoteInjectCallback(RokuRemoteBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        owner.inject();
    }
}
