/*
 * Injection target through which the generated component fills LanguageActivityNew.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.LanguageActivityNew;

public interface LanguageInjector {
    void injectLanguage(LanguageActivityNew activity);
}
