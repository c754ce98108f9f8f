/*
 * Fills the injected members of a FeedbackActivity in one call.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FeedbackActivity;

public interface FeedbackInjector {
    void injectFeedback(FeedbackActivity instance);
}
