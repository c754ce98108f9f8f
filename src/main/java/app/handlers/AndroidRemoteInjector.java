/*
 * Declares the single call that fills an AndroidRemoteActivity's injected members.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.AndroidRemoteActivity;

public interface AndroidRemoteInjector {
    void injectAndroidRemote(AndroidRemoteActivity instance);
}
