/*
 * Injection target through which the generated component fills FireTvTutorialActivity.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FireTvTutorialActivity;

public interface FireTvTutorialInjector {
    void injectFireTvTutorial(FireTvTutorialActivity activity);
}
