/*
 * Calls SettingsBase.inject() when the activity gets its Context, ignoring the Context; the host
 * skips repeat injection.
 */
package app.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SettingsInjectListener implements OnContextAvailableListener {

    public final SettingsBase host;

    public SettingsInjectListener(SettingsBase host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        host.inject();
    }
}
