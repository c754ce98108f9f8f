/*
 * One click listener class serves several screens: the action code chosen at construction picks a
 * branch in onClick, and that branch casts the stored target to the type it expects. Most branches
 * log an analytics event and then open a screen, a dialog or a share chooser, or close one. Code 0
 * toggles password masking for a PasswordToggleDelegate, code 6 sends Samsung remote keys and
 * flips the activity's shared playing flag, and any code outside 0 to 7 clears a rename field.
 */
package app.ui.input;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.smart.tvremote.all.tv.control.universal.tet.MainActivityNew;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.AndroidRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.BrandsActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FeedbackRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SamsungRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.DevicesDialogCallback;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SettingsActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.ThemesActivity;

import app.brands.DialogUtils;
import app.brands.SamsungButtonRegistry;
import app.brands.SamsungRemoteButton;
import app.brands.VibratorController;


import app.devices.DevicesDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.RenameDialogBinding;

import samsung.socket.ConnectionState;


import garralia.SettingsScreen;

public final class OnClickDispatcher implements View.OnClickListener {

    /**
     * Picks the branch in onClick; values 0 to 7 each map to one screen and every other value
     * falls to the rename-field clear.
     */
    public final int action;
    /**
     * Must be of the type the chosen branch casts to, or onClick throws ClassCastException; a null
     * target fails the checkNotNullParameter calls in branches 1 to 7 and the default, and throws
     * NullPointerException in branch 0.
     */
    public final Object target;

    public OnClickDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: { // PasswordToggleDelegate.clickListener
                PasswordToggleDelegate delegate = (PasswordToggleDelegate) target;
                if (delegate.editText != null) {
                    // The cursor end is saved before the transformation method is swapped and set
                    // back afterwards; getSelectionEnd gives -1 when there is no selection, which
                    // the check below skips.
                    int selection = delegate.editText.getSelectionEnd();
                    // A masked field gets a null method so its text shows; any other state gets
                    // the password mask, so each click flips between the two.
                    if (delegate.editText != null && delegate.editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        delegate.editText.setTransformationMethod(null);
                    } else {
                        delegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selection >= 0) {
                        delegate.editText.setSelection(selection);
                    }
                    delegate.refreshIcon();
                }
                break;
            }
            case 1: { // MainActivityNew recent remote click
                MainActivityNew activity = (MainActivityNew) target;
                // Throws if the captured activity is null, before any event is logged.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DialogUtils.logAnalyticsEvent(activity.getActivity(), "New_Main_RecentRemote_click");
                activity.showDialog(new MainActivityNew.RecentRemoteCallback(activity));
                break;
            }
            case 2: { // DevicesDialogFragment refresh click
                DevicesDialogFragment fragment = (DevicesDialogFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DialogUtils.logAnalyticsEvent(fragment.requireActivity(), "SelectTV_Activity_Refresh_Click");
                fragment.reloadDialog();
                break;
            }
            case 3: { // SettingsScreen close click
                SettingsScreen settingsScreen = (SettingsScreen) target;
                Intrinsics.checkNotNullParameter(settingsScreen, "this$0");
                DialogUtils.logAnalyticsEvent(settingsScreen.requireActivity(), "SelectTV_Activity_Cross_Click");
                settingsScreen.dismiss();
                break;
            }
            case 4: { // AndroidRemoteActivity themes click
                AndroidRemoteActivity activity = (AndroidRemoteActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DialogUtils.logAnalyticsEvent(activity.getActivity(), "Remote_Inner_Themes_click");
                Intent launchThemes = new Intent(activity.getActivity(), ThemesActivity.class);
                // The themes screen is started through the activity's result launcher rather than
                // startActivity, so its result comes back to that launcher.
                activity.themesLauncher.launch(launchThemes);
                break;
            }
            case 5: { // FeedbackRemoteActivity: open brands
                FeedbackRemoteActivity activity = (FeedbackRemoteActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity.getActivity(), BrandsActivity.class);
                // Marks the brands screen as opened from feedback and not for IR remotes; the
                // result returns through the activity's result launcher.
                intent.putExtra("isFromFeedback", true);
                intent.putExtra("key_ir_remotes", false);
                activity.getResultLauncher().launch(intent);
                break;
            }
            case 6: { // SamsungRemoteActivity button click
                SamsungRemoteActivity activity = (SamsungRemoteActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Haptic feedback fires for every click, even when the view id has no button
                // below.
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                // The id-to-button map is rebuilt from the binding on each click and looked up by
                // the clicked view's id; an unknown id gives null, so nothing is logged, sent or
                // vibrated.
                SamsungRemoteButton button = (SamsungRemoteButton) SamsungButtonRegistry.buildButtonMap(activity.getBinding()).get(v.getId());
                if (button != null) {
                    DialogUtils.logAnalyticsEvent(activity.getActivity(), "Sams_Btn_Click_" + button.keyName);
                    // Play is the one button whose key depends on state: with playing true it
                    // sends KEY_PAUSE and sets playing to false, so the next press sends KEY_PLAY;
                    // every other button sends its own keyCode.
                    String keyCode = Intrinsics.areEqual(button.keyName, "Play")
                            ? (activity.playing ? "KEY_PAUSE" : "KEY_PLAY")
                            : button.keyCode;
                    if (Intrinsics.areEqual(button.keyName, "Play")) {
                        activity.playing = !activity.playing;
                    }
                    // The key is sent before the vibrator check, so a missing vibrator fails only
                    // after the key has gone out.
                    ConnectionState.sendKey(keyCode, new DevicesDialogCallback(activity), null);
                    VibratorController vibratorController = activity.vibratorController;
                    if (vibratorController != null) {
                        vibratorController.vibrate();
                    } else {
                        // Throws the uninitialized-property exception when the vibrator was never
                        // set; the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("vibratorController");
                        throw null;
                    }
                }
                break;
            }
            case 7: { // SettingsActivity share click
                SettingsActivity activity = (SettingsActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DialogUtils.logAnalyticsEvent(activity.getActivity(), "Setting_ShareApp");
                try {
                    Intent sendIntent = new Intent("android.intent.action.SEND");
                    sendIntent.setType("text/plain");
                    // The shared text is the app name, a blank line, a space and then a store link
                    // built from this app's package name.
                    String url = "https://play.google.com/store/apps/details?id=" + activity.getActivity().getPackageName();
                    String subject = activity.getString(R.string.let_me_recommend);
                    String appName = activity.getString(R.string.app_name);
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, appName + "\n\n " + url);
                    // Any exception from building or starting the chooser is caught and dropped,
                    // so a failed share leaves the screen as it was.
                    activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.share_via)));
                } catch (Exception e) {
                    // ignore
                }
                break;
            }
            default: { // RenameDialogBinding: clear the name text
                RenameDialogBinding binding = (RenameDialogBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Empties the name field in the bound rename dialog; the binding must not be null
                // or checkNotNullParameter throws.
                binding.etName.setText("");
                break;
            }
        }
    }
}
