/*
 * Calls host.inject() as soon as the activity reports a Context, without using the Context itself.
 */
package app.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Forwards context availability to BaseTutorialActivity's member injection.
 */
public final class ExtraInjectListener implements OnContextAvailableListener {

    public final BaseTutorialActivity host;

    public ExtraInjectListener(BaseTutorialActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        host.inject();
    }
}
