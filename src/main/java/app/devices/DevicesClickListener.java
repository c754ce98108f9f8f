/*
 * One listener class serves two screens: kind chooses the action and target is cast to that kind's
 * screen when the click happens. A kind paired with the wrong target type throws
 * ClassCastException on the click, not at construction.
 */
package app.devices;

import android.content.Intent;
import android.view.View;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FeedbackRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.PrivacyPolicyActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SamsungRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SettingsActivity;

import app.brands.DialogUtils;

/**
 * Click listener whose kind picks the action; target must be the type that kind casts to.
 */
public final class DevicesClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DevicesClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 2: { // SamsungRemoteActivity toolbar feedback icon
                SamsungRemoteActivity activity = (SamsungRemoteActivity) target;
                // The analytics event is logged before the feedback screen is started.
                DialogUtils.logAnalyticsEvent(activity.getActivity(), "Remote_Inner_Feedback_click");
                activity.startActivity(new Intent(activity.getActivity(), FeedbackRemoteActivity.class));
                break;
            }
            case 3: { // SettingsActivity privacy row
                SettingsActivity activity = (SettingsActivity) target;
                activity.startActivity(new Intent(activity, PrivacyPolicyActivity.class));
                break;
            }
            // Any other kind, 0 and 1 included, makes the click do nothing.
            default:
                break;
        }
    }
}
