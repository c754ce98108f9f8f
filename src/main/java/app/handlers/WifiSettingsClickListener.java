/*
 * Acts on taps on the default remote's connection message by reading its current text. A
 * lost-Wi-Fi message opens the system Wi-Fi picker, a failed-connection message retries, and any
 * other text does nothing.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.smart.tvremote.all.tv.control.universal.tet.R;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.DefaultRemoteActivity;

import app.ui.binding.MainScreenBinding;
import kotlin.jvm.internal.Intrinsics;

public final class WifiSettingsClickListener implements View.OnClickListener {

    public final MainScreenBinding binding;
    public final DefaultRemoteActivity activity;

    public WifiSettingsClickListener(MainScreenBinding binding, DefaultRemoteActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = DefaultRemoteActivity.DEFAULT_CODE;
        MainScreenBinding this_apply = binding;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        DefaultRemoteActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TextView labelBottom = this_apply.labelBottom;
        // Compares against the localized resource strings, so the label must have been set from
        // exactly these resources for a match.
        if (Intrinsics.areEqual(labelBottom.getText(), this$0.getString(R.string.connection_lost_ntry_to_connect_to_your_wifi))) {
            // Uses the android.net.wifi.PICK_WIFI_NETWORK action, letting the user choose a
            // network in system settings.
            this$0.startActivity(new Intent("android.net.wifi.PICK_WIFI_NETWORK"));
        } else if (Intrinsics.areEqual(labelBottom.getText(), this$0.getString(R.string.connecting_failed))) {
            this$0.retryConnection();
        }
    }
}
