/*
 * Handles a view click by switching on an integer action code and casting the stored target to the
 * screen that code serves. Case 0 reads the current UI state from the devices fragment's view
 * model. It refreshes the list only when Wi-Fi or a hotspot is on, and otherwise shows a toast
 * asking to turn on Wi-Fi. The other cases send an editor action and close the pairing dialog,
 * open the Wi-Fi picker, close a devices dialog, open feedback, or finish a screen. A mismatched
 * action and target fails with a ClassCastException on click.
 */
package app.remote;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.smart.tvremote.all.tv.control.universal.tet.R;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.AndroidDevicesDialogFragment;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.PairingFragment;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.BrandsActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FeedbackRemoteActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FireStickTutorialActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.GuideActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.GarraliaRemoteActivity;

import hotspot.WifiHotspotState;
import app.devices.SamsungDevicesFragment;
import app.roku.RokuDevicesDialogFragment;
import app.brands.DialogUtils;

/**
 * Click listener whose work is picked by {@code action}; {@code target} is the screen it runs on.
 */
public final class TertiaryClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values outside 0 to 6 fall to the default, which finishes a
     * GarraliaRemoteActivity.
     */
    public final int action;
    public final Object target;

    public TertiaryClickDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AndroidDevicesDialogFragment androidDevicesFragment = (AndroidDevicesDialogFragment) target;
                // Reads the state flow's current value at click time rather than collecting it, so
                // the check uses whatever the view model holds right now.
                WifiHotspotState state = (WifiHotspotState) androidDevicesFragment.getViewModel().getUiStateFlow().getValue();
                // Scanning needs either Wi-Fi or a hotspot.
                if (!state.wifiConnected && !state.hotspotEnabled) {
                    FragmentActivity activity = androidDevicesFragment.requireActivity();
                    // The toast text comes from string resources, so it follows the device
                    // language.
                    String turnon = androidDevicesFragment.getString(R.string.turn_on_wifi);
                    DialogUtils.showToast(activity, turnon);
                } else {
                    androidDevicesFragment.resetDeviceList();
                }
                break;
            case 1:
                PairingFragment pairingFragment = (PairingFragment) target;
                TextInputConnection inputConnection = pairingFragment.getInputConnection();
                // The connection can be null. The editor action is then skipped, but the dialog
                // still closes.
                if (inputConnection != null) {
                    inputConnection.performEditorAction(2);
                }
                pairingFragment.dismiss();
                break;
            case 2:
                RokuDevicesDialogFragment devicesFragment = (RokuDevicesDialogFragment) target;
                devicesFragment.startActivity(new Intent("android.net.wifi.PICK_WIFI_NETWORK"));
                break;
            case 3:
                SamsungDevicesFragment samsungFragment = (SamsungDevicesFragment) target;
                // The close click is logged before the dialog is dismissed.
                DialogUtils.logAnalyticsEvent(samsungFragment.requireActivity(), "SelectTV_Activity_Cross_Click");
                samsungFragment.dismiss();
                break;
            case 4:
                BrandsActivity brandsActivity = (BrandsActivity) target;
                // The isFromFeedback extra is set to true for the feedback screen to read.
                brandsActivity.startActivity(new Intent(brandsActivity.getActivity(), FeedbackRemoteActivity.class).putExtra("isFromFeedback", true));
                break;
            case 5:
                FireStickTutorialActivity tutorialActivity = (FireStickTutorialActivity) target;
                tutorialActivity.finish();
                break;
            case 6:
                GuideActivity guideActivity = (GuideActivity) target;
                guideActivity.finish();
                break;
            default:
                GarraliaRemoteActivity garraliaRemoteActivity = (GarraliaRemoteActivity) target;
                // Default branch: any action without a case above closes the Garralia remote screen.
                garraliaRemoteActivity.finish();
        }
    }
}
