package clicks;

import android.content.Intent;
import android.view.View;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FireTvTutorialActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.GarraliaRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.PremiumActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.PrivacyPolicyActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SettingsActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.ShowAppsAction;

import app.roku.RokuDevicesDialogFragment;

/**
 * One click listener shared by several screens: kind picks the action, target is the screen or
 * dialog it acts on and must be the type the kind casts to.
 */
public final class FireTvSettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * target is cast only on click, so a type that does not fit the kind fails with
     * ClassCastException then, not here.
     */
    public FireTvSettingsClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Kind numbers are this class's own: 2, 4, 5, 6 and 7 act, any other kind does nothing.
        // r_2 closes the same Roku list under kind 1.
        switch (kind) {
            case 2:
                // Close of the Roku device list.
                ((RokuDevicesDialogFragment) target).dismiss();
                break;
            case 4:
                // "Got it" of the Fire TV tutorial.
                ((FireTvTutorialActivity) target).finish();
                break;
            case 5: {
                // Privacy row of the premium screen.
                PremiumActivity activity = (PremiumActivity) target;
                activity.startActivity(new Intent(activity, PrivacyPolicyActivity.class));
                break;
            }
            case 6:
                // Promo card of the music player that Settings hides once it is installed.
                ((SettingsActivity) target).openUrl("https://play.google.com/store/apps/details?id=com.tt.real.music.player.audio.play.music.library");
                break;
            case 7: {
                // Apps tab of the Garralia remote, behind an interstitial like the remote tab.
                GarraliaRemoteActivity activity = (GarraliaRemoteActivity) target;
                // The apps screen opens only from ShowAppsAction, after whatever showAdThen does
                // first.
                activity.showAdThen(new ShowAppsAction(activity));
                break;
            }
        }
    }
}
