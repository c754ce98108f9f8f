/*
 * Injection target through which the generated component fills PrivacyPolicyActivity.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.PrivacyPolicyActivity;

public interface PrivacyPolicyInjector {
    void injectPrivacy(PrivacyPolicyActivity activity);
}
