/*
 * Calls SamsungRemoteBase.inject() when the activity receives its Context; the Context is ignored
 * and the host's flag absorbs repeat calls.
 */
package app.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SamsungRemoteInjectListener implements OnContextAvailableListener {

    public final SamsungRemoteBase host;

    public SamsungRemoteInjectListener(SamsungRemoteBase host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        host.inject();
    }
}
