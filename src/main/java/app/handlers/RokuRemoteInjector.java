/*
 * Injection target through which the generated component fills RokuRemoteActivity.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.RokuRemoteActivity;

public interface RokuRemoteInjector {
    void injectRokuRemote(RokuRemoteActivity activity);
}
