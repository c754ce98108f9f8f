/*
 * Fills the injected members of a FeedbackRemoteActivity in one call.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FeedbackRemoteActivity;

public interface FeedbackRemoteInjector {
    void injectFeedbackRemote(FeedbackRemoteActivity instance);
}
