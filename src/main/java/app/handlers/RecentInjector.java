/*
 * Injection target through which the generated component fills RecentActivity.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.RecentActivity;

public interface RecentInjector {
    void injectRecent(RecentActivity activity);
}
