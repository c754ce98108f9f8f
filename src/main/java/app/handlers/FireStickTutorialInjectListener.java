/*
 * Calls FireStickTutorialBase.inject() when the activity receives its Context; the Context is
 * ignored and the host's flag absorbs repeat calls.
 */
package app.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class FireStickTutorialInjectListener implements OnContextAvailableListener {

    public final FireStickTutorialBase host;

    public FireStickTutorialInjectListener(FireStickTutorialBase host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        host.inject();
    }
}
