/*
 * Injection target through which the generated component fills ThemesActivity.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.ThemesActivity;

public interface ThemesInjector {
    void injectThemes(ThemesActivity activity);
}
