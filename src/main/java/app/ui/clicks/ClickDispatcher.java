/*
 * Routes clicks from several screens through one listener. The index fixed at construction picks a
 * branch, which casts the stored target to the matching screen type and runs its action. These
 * actions include logging an event and opening settings, choosing a tutorial, checking Wi-Fi
 * before proceeding, sending a remote key, or advancing a view flipper. An index paired with the
 * wrong kind of target fails with a ClassCastException at the cast.
 */
package app.ui.clicks;

import android.content.Intent;
import android.view.View;

import com.smart.tvremote.all.tv.control.universal.tet.MainActivityNew;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FeedbackRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FireStickTutorialActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FireTvRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FireTvTutorialActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.LanguageActivityNew;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.RokuRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SettingsActivity;

import app.firetv.FireTvHelpFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;
import android.widget.Toast;

import app.views.FlipperBinding;

import app.brands.AndroidRemoteButton;
import app.brands.DialogUtils;
import app.brands.KeyMap;
import app.brands.VibratorController;

import app.scan.DeviceScanFragment;

import app.flipper.FlipperFragment;

/**
 * Shared click listener; dispatchIndex selects which handler runs on target.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Held untyped because its class depends on dispatchIndex; each branch casts it before use.
     */
    public final Object target;
    public final int dispatchIndex;

    public ClickDispatcher(int dispatchIndex, Object target) {
        this.dispatchIndex = dispatchIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // No case falls through; each one ends with break.
        switch (this.dispatchIndex) {
            case 1: {
                MainActivityNew mainActivity = (MainActivityNew) this.target;
                // checkNotNullParameter throws if the target was null, before any action runs.
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                DialogUtils.logAnalyticsEvent(mainActivity.getActivity(), "New_Main_Settings_click");
                mainActivity.startActivity(new Intent(mainActivity.getActivity(), SettingsActivity.class));
                break;
            }
            case 2: {
                FireTvHelpFragment fragment = (FireTvHelpFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The fragment must be hosted by a FireTvRemoteActivity; its isFireStick flag
                // picks the FireStick tutorial when true and the Fire TV tutorial otherwise.
                boolean fireStick = ((FireTvRemoteActivity) fragment.requireActivity()).isFireStick;
                FragmentActivity host = fragment.requireActivity();
                if (fireStick) {
                    fragment.startActivity(new Intent(host, (Class<?>) FireStickTutorialActivity.class));
                } else {
                    fragment.startActivity(new Intent(host, (Class<?>) FireTvTutorialActivity.class));
                }
                break;
            }
            case 3: {
                DeviceScanFragment scanFragment = (DeviceScanFragment) this.target;
                Intrinsics.checkNotNullParameter(scanFragment, "this$0");
                // Without Wi-Fi the flow does not proceed, and a short toast with the turn_on_wifi
                // text is shown instead.
                if (scanFragment.internetController.hasWifi()) {
                    scanFragment.proceed();
                } else {
                    FragmentActivity hostActivity = scanFragment.requireActivity();
                    String string = scanFragment.getString(R.string.turn_on_wifi);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Toast.makeText(hostActivity, string, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 4: {
                FeedbackRemoteActivity feedbackRemoteActivity = (FeedbackRemoteActivity) this.target;
                Intrinsics.checkNotNullParameter(feedbackRemoteActivity, "this$0");
                // Only closes the feedback screen; nothing is sent or logged.
                feedbackRemoteActivity.finish();
                break;
            }
            case 5: {
                FireTvRemoteActivity fireTvRemoteActivity = (FireTvRemoteActivity) this.target;
                Intrinsics.checkNotNullParameter(fireTvRemoteActivity, "this$0");
                // Haptic feedback comes first, so a view with no mapped button still gives it.
                view.performHapticFeedback(1);
                // The button map is rebuilt from the activity's binding on every click and looked
                // up by the clicked view's id; an unmapped id makes the click do nothing further.
                AndroidRemoteButton button = KeyMap.INSTANCE.buildButtons(fireTvRemoteActivity.binding).get(view.getId());
                if (button != null) {
                    String str = button.getName();
                    // The button name is appended to the event name, so a button named Home logs
                    // Fire_Btn_Click_Home.
                    DialogUtils.logAnalyticsEvent(fireTvRemoteActivity.getActivity(), "Fire_Btn_Click_" + str);
                    // The key code goes to the Fire TV control with a fresh CommandCallback bound
                    // to this activity.
                    fireTvRemoteActivity.getFireTvControl().sendKeyEvent(button.getKeyCode(), new FireTvRemoteActivity.CommandCallback(fireTvRemoteActivity));
                    VibratorController vibratorController = fireTvRemoteActivity.vibratorController;
                    // An uninitialized vibratorController throws only after the key has already
                    // been sent and logged.
                    if (vibratorController != null) {
                        vibratorController.vibrate();
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vibratorController");
                        throw null;
                    }
                }
                break;
            }
            case 6: {
                LanguageActivityNew languageActivityNew = (LanguageActivityNew) this.target;
                Intrinsics.checkNotNullParameter(languageActivityNew, "this$0");
                // With no language chosen, nothing opens, but the continue click is still logged
                // below.
                // confirmLanguageSelection shows the language interstitial itself.
                if (languageActivityNew.selectedLanguageModel != null) {
                    languageActivityNew.confirmLanguageSelection(true);
                }
                DialogUtils.logAnalyticsEvent(languageActivityNew.getActivity(), "lang_continue_clk");
                break;
            }
            case 7: {
                RokuRemoteActivity rokuRemoteActivity = (RokuRemoteActivity) this.target;
                Intrinsics.checkNotNullParameter(rokuRemoteActivity, "this$0");
                // The event is logged before openCast, so the click is recorded whatever openCast
                // does.
                DialogUtils.logAnalyticsEvent(rokuRemoteActivity.getActivity(), "CastIcon_Click");
                rokuRemoteActivity.openCast();
                break;
            }
            // Any index other than 1 to 7, including 0 or a negative one, lands here and treats
            // target as a FlipperBinding.
            default: {
                FlipperBinding binding = (FlipperBinding) this.target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Each click shows the flipper's next child.
                binding.flipper.showNext();
                break;
            }
        }
    }
}
