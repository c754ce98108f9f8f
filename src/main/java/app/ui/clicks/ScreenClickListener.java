package app.ui.clicks;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.GarraliaRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.PremiumActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SamsungRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SettingsActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SplashActivity;

import app.roku.RokuDevicesDialogFragment;

/**
 * The app's own click listener for several screens: kind picks the action, target is the screen it
 * acts on and must be the type the kind casts to.
 */
public final class ScreenClickListener implements View.OnClickListener {
    /**
     * Only kinds 1, 4, 5, 6 and 7 act. Any other value makes a click do nothing.
     */
    public final int kind;
    public final Object target;

    /**
     * Nothing is checked here. The target is cast only when clicked, so a target that does not
     * match its kind throws ClassCastException then.
     */
    public ScreenClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                // Close of the Roku device list.
                ((RokuDevicesDialogFragment) target).dismiss();
                break;
            case 4: {
                // The mic of the Samsung keyboard card (layout id voice_search_btn_roku): speech turned
                // to text, which SpeechResultCallback appends to the field that sends it to the TV.
                SamsungRemoteActivity activity = (SamsungRemoteActivity) target;
                // The free-form language model asks for dictation-style text, not short search
                // phrases.
                activity.getSpeechLauncher().launch(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM));
                break;
            }
            case 5: {
                // The premium row of Settings.
                SettingsActivity activity = (SettingsActivity) target;
                // Uses the Settings activity as context, so Premium opens on top of Settings in
                // the same task.
                activity.startActivity(new Intent(activity, PremiumActivity.class));
                break;
            }
            case 6:
                // RESTART on the splash's update-downloaded snackbar.
                ((SplashActivity) target).appUpdateManager.completeUpdate();
                break;
            case 7:
                // Settings icon of the Garralia remote: its device list.
                ((GarraliaRemoteActivity) target).showDevicesDialog();
                break;
        }
    }
}
