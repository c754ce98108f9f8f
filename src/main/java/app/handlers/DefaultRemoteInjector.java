/*
 * Declares the single call that fills a DefaultRemoteActivity's injected members.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.DefaultRemoteActivity;

public interface DefaultRemoteInjector {
    void injectDefaultRemote(DefaultRemoteActivity instance);
}
