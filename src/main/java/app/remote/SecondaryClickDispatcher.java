/*
 * Maps a view click to one of eight actions chosen by an integer code, casting the stored target
 * to the type that code expects. The cases open the Wi-Fi picker, close or refresh device dialogs,
 * finish a tutorial, reset a remote, open a store page, or show an ad before a remote. Any other
 * code dismisses a plain Dialog. A code paired with the wrong target type fails with a
 * ClassCastException on click.
 */
package app.remote;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.AndroidDevicesDialogFragment;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FireStickTutorialActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.RokuRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SettingsActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.GarraliaRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.ShowRemoteAction;

import app.devices.SamsungDevicesFragment;
import app.roku.RokuDevicesDialogFragment;
import app.brands.DialogUtils;

/**
 * Click listener whose work is picked by {@code action}; {@code target} is the screen or
 * dialog it runs on.
 */
public final class SecondaryClickDispatcher implements View.OnClickListener {

    public final int action;

    public SecondaryClickDispatcher(View.OnCreateContextMenuListener target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * Typed as OnCreateContextMenuListener because fragments, activities and dialogs all implement
     * it, so each case's target fits.
     */
    public final View.OnCreateContextMenuListener target;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AndroidDevicesDialogFragment androidDevicesFragment = (AndroidDevicesDialogFragment) target;
                // Opens the system Wi-Fi picker directly; does nothing if no activity handles
                // the intent.
                try {
                    androidDevicesFragment.startActivity(new Intent("android.net.wifi.PICK_WIFI_NETWORK"));
                } catch (ActivityNotFoundException ignored) {
                }
                break;
            case 1:
                RokuDevicesDialogFragment devicesFragment = (RokuDevicesDialogFragment) target;
                DialogUtils.logAnalyticsEvent(devicesFragment.requireActivity(), "SelectTV_Activity_Cross_Click");
                devicesFragment.dismiss();
                break;
            case 2:
                SamsungDevicesFragment samsungFragment = (SamsungDevicesFragment) target;
                DialogUtils.logAnalyticsEvent(samsungFragment.requireActivity(), "SelectTV_Activity_Refresh_Click");
                // Refreshes the device list after logging the refresh click.
                samsungFragment.resetDevices();
                break;
            case 3:
                FireStickTutorialActivity tutorialActivity = (FireStickTutorialActivity) target;
                tutorialActivity.finish();
                break;
            case 4:
                RokuRemoteActivity rokuRemoteActivity = (RokuRemoteActivity) target;
                rokuRemoteActivity.onRemoteReset();
                break;
            case 5:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                // Opens a store listing through the settings screen's URL helper.
                settingsActivity.openUrl("https://play.google.com/store/apps/details?id=com.example.otherapp.second");
                break;
            case 6:
                GarraliaRemoteActivity garraliaRemoteActivity = (GarraliaRemoteActivity) target;
                // The new ShowRemoteAction wraps this same activity and is passed to showAdThen.
                garraliaRemoteActivity.showAdThen(new ShowRemoteAction(garraliaRemoteActivity));
                break;
            default:
                // Every code outside 0 to 6 lands here, so those targets must be Dialogs.
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
        }
    }
}
