/*
 * Click listener that opens the system Wi-Fi settings screen, then dismisses the owner's internet
 * dialog and drops the owner's reference to it.
 */
package app.brands;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.ui.UiHelpers;

public final class WifiSettingsClickListener implements View.OnClickListener {

    public final Activity activity;
    public final TvDialogs owner;

    public WifiSettingsClickListener(Activity activityRef, TvDialogs tvDialogs) {
        this.activity = activityRef;
        this.owner = tvDialogs;
    }

    @Override
    public final void onClick(View view) {
        Activity mContext = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mContext, "$mContext");
        TvDialogs owner = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        mContext.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
        // The null check skips the dismiss when no dialog is stored.
        AlertDialog alertDialog = owner.internetDialog;
        if (alertDialog != null) {
            UiHelpers.dismiss(alertDialog);
        }
        // The owner's field is cleared even if it was already null, so after this click the owner
        // holds no internet dialog.
        owner.internetDialog = null;
    }
}
