/*
 * Injection target through which the generated component fills GuideActivity.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.GuideActivity;

public interface GuideInjector {
    void injectGuide(GuideActivity activity);
}
