package app.inject;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.smart.tvremote.all.tv.control.universal.tet.MainActivityNew;
import com.smart.tvremote.all.tv.control.universal.tet.MainActivityNew$OpenRemotesAction;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.AndroidRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FeedbackRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.IrRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SettingsActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.TutorialActivity;

import app.brands.DialogUtils;
import app.ui.binding.RemoteControlBinding;
import garralia.SettingsScreen;

/**
 * One listener for several screens; type chooses the branch, and target must be the matching class
 * or the cast throws.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override public final void onClick(View view) {
        switch (type) {
            // Type 0 targets MainActivityNew: opens the remotes screen, then logs the click.
            case 0: {
                final MainActivityNew man = (MainActivityNew) target;
                final lf.g_2<java.lang.Object>[] propertyDelegates = MainActivityNew.delegatedProperties;
                gf.j_2.f(man, "this$0");
                man.runAction(new MainActivityNew$OpenRemotesAction(man));
                DialogUtils.logAnalyticsEvent(man.getActivity(), "New_Main_Smart_tv_Remotes_Click");
                break;
            }

            // Type 1 targets SettingsScreen: logs first, then refreshes.
            case 1: {
                final SettingsScreen settingsScreen = (SettingsScreen) target;
                final int VALUE = SettingsScreen.DEFAULT_INDEX;
                gf.j_2.f(settingsScreen, "this$0");
                DialogUtils.logAnalyticsEvent(settingsScreen.b0(), "SelectTV_Activity_Refresh_Click");
                settingsScreen.refresh();
                break;
            }

            // Type 2 targets AndroidRemoteActivity and opens the feedback screen.
            case 2: {
                final AndroidRemoteActivity activity = (AndroidRemoteActivity) target;
                final int VALUE = AndroidRemoteActivity.DEFAULT_INDEX;
                gf.j_2.f(activity, "this$0");
                DialogUtils.logAnalyticsEvent(activity.getActivity(), "Remote_Inner_Feedback_click");
                activity.startActivity(new Intent(activity.getActivity(), FeedbackRemoteActivity.class));
                break;
            }

            // Type 3 targets a RemoteControlBinding and moves its flipper to the next screen
            // without logging.
            case 3: {
                final RemoteControlBinding binding = (RemoteControlBinding) target;
                int VALUE = IrRemoteActivity.REQUEST_CODE_NONE;
                gf.j_2.f(binding, "$this_apply");
                binding.flipperScreens.showNext();
                break;
            }

            // Type 4 targets SettingsActivity and opens the tutorial.
            case 4: {
                final SettingsActivity activity = (SettingsActivity) target;
                final int VALUE = SettingsActivity.DEFAULT_INDEX;
                gf.j_2.f(activity, "this$0");
                DialogUtils.logAnalyticsEvent(activity.getActivity(), "Setting_tab_tutorial_click");
                activity.startActivity(new Intent(activity.getActivity(), TutorialActivity.class));
                break;
            }

            // Every other type value treats target as a Dialog and dismisses it.
            default: {
                final Dialog dialog = (Dialog) target;
                gf.j_2.f(dialog, "$this_apply");
                dialog.dismiss();
                break;
            }

        }
    }
}
