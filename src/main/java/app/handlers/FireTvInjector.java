/*
 * Injection target through which the generated component fills FireTvRemoteActivity.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FireTvRemoteActivity;

public interface FireTvInjector {
    void injectFireTv(FireTvRemoteActivity activity);
}
