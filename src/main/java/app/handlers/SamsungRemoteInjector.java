/*
 * Fills the injected members of a SamsungRemoteActivity in one call.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SamsungRemoteActivity;

public interface SamsungRemoteInjector {
    void injectSamsungRemote(SamsungRemoteActivity instance);
}
