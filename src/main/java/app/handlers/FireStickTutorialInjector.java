/*
 * Fills the injected members of a FireStickTutorialActivity in a single call.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FireStickTutorialActivity;

public interface FireStickTutorialInjector {
    void injectFireStickTutorial(FireStickTutorialActivity instance);
}
