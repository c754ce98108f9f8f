/*
 * Calls ThemesBase.inject() when the activity receives its Context; the Context is unused and the
 * host ignores repeats.
 */
package app.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ThemesInjectListener implements OnContextAvailableListener {

    public final ThemesBase host;

    public ThemesInjectListener(ThemesBase host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        host.inject();
    }
}
