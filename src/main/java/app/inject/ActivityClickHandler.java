/*
 * Routes a click to one of three activity actions, picked by the type code fixed at construction:
 * opening the premium screen from the main activity, closing the settings activity, or opening the
 * device dialog of the Garralia remote activity. The activity passed in must be the subclass its
 * type expects, because onClick casts it without checking and a mismatch throws
 * ClassCastException.
 */
package app.inject;

import android.content.Intent;
import android.view.View;

import com.smart.tvremote.all.tv.control.universal.tet.MainActivityNew;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.PremiumActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SettingsActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.GarraliaRemoteActivity;

import app.brands.DialogUtils;
import app.nativead.NativeAdActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickHandler implements View.OnClickListener {
    /**
     * Type code where 0 and 1 select their own cases and any other value, negative ones included,
     * falls to the default branch.
     */
    public final int type;
    public final NativeAdActivity activity;

    public ActivityClickHandler(NativeAdActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        switch (type) {
            case 0: {
                final MainActivityNew man = (MainActivityNew) activity;
                Intrinsics.checkNotNullParameter(man, "this$0");
                // The premium screen opens only when the internet controller reports a connection.
                // Otherwise the internet dialog is shown and no analytics event is logged.
                if (man.getInternetController().hasInternet()) {
                    DialogUtils.logAnalyticsEvent(man.getActivity(), "New_Main_Premium_click");
                    // The Intent is built from the application context but started from the
                    // activity itself.
                    man.startActivity(new Intent(man.getApplicationContext(), PremiumActivity.class));
                } else man.getDialogUtils().showInternetDialog(man.getActivity());
                break;
            }

            case 1: {
                final SettingsActivity settingsActivity = (SettingsActivity) activity;
                final int VALUE = SettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // Closes the settings activity and logs no event.
                settingsActivity.finish();
                break;
            }

            // All other types assume GarraliaRemoteActivity and show its device dialog.
            default: {
                final GarraliaRemoteActivity garraliaRemoteActivity = (GarraliaRemoteActivity) activity;
                final String baseUrl = GarraliaRemoteActivity.baseUrl;
                Intrinsics.checkNotNullParameter(garraliaRemoteActivity, "this$0");
                DialogUtils.logAnalyticsEvent(garraliaRemoteActivity.getActivity(), "CastIcon_Click");
                garraliaRemoteActivity.showDevicesDialog();
                break;
            }

        }
    }
}
