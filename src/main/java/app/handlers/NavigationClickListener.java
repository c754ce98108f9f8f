/*
 * Handles navigation taps for several screens through one listener: index picks the action and
 * fixes which activity type must be stored. Indexes 0, 2 and 3 close the feedback, IR remote and
 * recent screens. Index 1 opens a Fire TV or Fire Stick tutorial from the Fire TV remote. Any
 * other value opens the language picker from settings.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FeedbackActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FireStickTutorialActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FireTvRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FireTvTutorialActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.IrRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.LanguageActivityNew;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.RecentActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SettingsActivity;

import app.brands.DialogUtils;
import kotlin.jvm.internal.Intrinsics;
import hotspot.BaseActivity;

public final class NavigationClickListener implements View.OnClickListener {

    /**
     * Must match the activity's type; for example, index 2 with anything but an IrRemoteActivity
     * throws ClassCastException on tap.
     */
    public final int index;
    public final BaseActivity activity;

    /**
     * Takes the activity first and the index second.
     */
    public NavigationClickListener(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = 0;
        int i2 = this.index;
        BaseActivity baseActivity = activity;
        switch (i2) {
            case 0: {
                FeedbackActivity activity = (FeedbackActivity) baseActivity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 1: {
                FireTvRemoteActivity activity1 = (FireTvRemoteActivity) baseActivity;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                // The tap is logged before the tutorial opens.
                DialogUtils.logAnalyticsEvent(activity1.getActivity(), "Remote_Inner_Tutorial_click");
                // Which tutorial opens depends only on the activity's isFireStick flag.
                if (activity1.isFireStick) {
                    activity1.startActivity(new Intent(activity1.getActivity(), FireStickTutorialActivity.class));
                    return;
                } else {
                    activity1.startActivity(new Intent(activity1.getActivity(), FireTvTutorialActivity.class));
                    return;
                }
            }
            case 2: {
                IrRemoteActivity activity2 = (IrRemoteActivity) baseActivity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.finish();
                return;
            }
            case 3: {
                RecentActivity activity3 = (RecentActivity) baseActivity;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                activity3.finish();
                return;
            }
            // Every index above 3, and any negative one, lands here and needs a SettingsActivity.
            default: {
                SettingsActivity activity4 = (SettingsActivity) baseActivity;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                DialogUtils.logAnalyticsEvent(activity4.getActivity(), "Setting_Tab_Language_Selection_Click");
                // Started through the activity's result launcher so the settings screen receives
                // the language screen's result when it closes.
                activity4.getResultLauncher().launch(new Intent(activity4.getActivity(), LanguageActivityNew.class));
                return;
            }
        }
    }
}
