/*
 * Injection target through which the generated component fills TutorialActivity.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.TutorialActivity;

public interface TutorialInjector {
    void injectTutorial(TutorialActivity activity);
}
