/*
 * Injection target through which the generated component fills IrRemoteActivity.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.IrRemoteActivity;

public interface IrRemoteInjector {
    void injectIrRemote(IrRemoteActivity activity);
}
