/*
 * Dispatches a click to one of six actions, chosen by the type code given at construction, and
 * casts the target object to the class that action needs. The actions open the remotes dialog on
 * the main activity, restart the TV search on the settings screen, open feedback from the Android
 * remote, flip the IR remote's screens, open the tutorial from settings, or dismiss a dialog. When
 * the type and the target's class do not match, the click throws ClassCastException.
 */
package app.inject;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.smart.tvremote.all.tv.control.universal.tet.MainActivityNew;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.AndroidRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FeedbackRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.IrRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SettingsActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.TutorialActivity;

import app.brands.DialogUtils;
import app.ui.binding.RemoteControlBinding;
import garralia.SettingsScreen;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 4 pick the named cases. Every other value treats the target as a Dialog and
     * dismisses it.
     */
    public final int type;
    public final Object target;

    public ClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override public final void onClick(View view) {
        switch (type) {
            case 0: {
                final MainActivityNew man = (MainActivityNew) target;
                Intrinsics.checkNotNullParameter(man, "this$0");
                // The dialog is shown before the event is logged, and the dialog action is built
                // with this same activity.
                man.showDialog(new MainActivityNew.OpenRemotesAction(man));
                DialogUtils.logAnalyticsEvent(man.getActivity(), "New_Main_Smart_tv_Remotes_Click");
                break;
            }

            case 1: {
                final SettingsScreen settingsScreen = (SettingsScreen) target;
                final int VALUE = SettingsScreen.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(settingsScreen, "this$0");
                DialogUtils.logAnalyticsEvent(settingsScreen.requireActivity(), "SelectTV_Activity_Refresh_Click");
                // The refresh is logged before the search restarts.
                settingsScreen.restartSearch();
                break;
            }

            case 2: {
                final AndroidRemoteActivity activity = (AndroidRemoteActivity) target;
                final int VALUE = AndroidRemoteActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DialogUtils.logAnalyticsEvent(activity.getActivity(), "Remote_Inner_Feedback_click");
                activity.startActivity(new Intent(activity.getActivity(), FeedbackRemoteActivity.class));
                break;
            }

            case 3: {
                final RemoteControlBinding binding = (RemoteControlBinding) target;
                int VALUE = IrRemoteActivity.REQUEST_CODE_NONE;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Moves the binding's flipper to its next screen and logs no analytics event.
                binding.flipperScreens.showNext();
                break;
            }

            case 4: {
                final SettingsActivity activity = (SettingsActivity) target;
                final int VALUE = SettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DialogUtils.logAnalyticsEvent(activity.getActivity(), "Setting_tab_tutorial_click");
                // The Intent here is built from getActivity(), not from the application context
                // used for the premium launch in ActivityClickHandler.
                activity.startActivity(new Intent(activity.getActivity(), TutorialActivity.class));
                break;
            }

            default: {
                final Dialog dialog = (Dialog) target;
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                dialog.dismiss();
                break;
            }

        }
    }
}
