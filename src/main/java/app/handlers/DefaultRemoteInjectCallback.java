/*
 * Context-available listener that forwards the event to its DefaultRemoteActivityBase owner's
 * inject, which ignores repeat calls.
 */
package app.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class DefaultRemoteInjectCallback implements OnContextAvailableListener {
    public final DefaultRemoteActivityBase owner;

    public DefaultRemoteInjectCallback(DefaultRemoteActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        owner.inject();
    }
}
