/*
 * Fills the injected members of a SettingsActivity in one call.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SettingsActivity;

public interface SettingsInjector {
    void injectSettings(SettingsActivity instance);
}
