/*
 * Injection target through which the generated component fills PremiumActivity.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.PremiumActivity;

public interface PremiumInjector {
    void injectPremium(PremiumActivity activity);
}
