/*
 * Routes two kinds of clicks, chosen by action code, through one listener. Code 0 reacts to the
 * Android TV remote's connection status text; every other code forwards a popular-brand row click
 * to the adapter's listener. host and extra are cast per action, so a mismatched pair fails with
 * ClassCastException only on click.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.RemoteControlBinding2;
import adapters.PopularBrandAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.AndroidRemoteActivity;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;
import theme.BrandEntry;

public final class RemoteItemClickListener implements View.OnClickListener {
    /**
     * 0 is the status-text branch; any other value means a brand row click.
     */
    public final int action;
    public final Object host;
    public final Object extra;

    public RemoteItemClickListener(Object host, int action, Object extra) {
        this.action = action;
        this.host = host;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object extra = this.extra;
        Object host = this.host;
        switch (action) {
            case 0: {
                RemoteControlBinding2 binding = (RemoteControlBinding2) host;
                AndroidRemoteActivity activity = (AndroidRemoteActivity) extra;
                int REQUEST_CODE = AndroidRemoteActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TextView connectionStatusText = binding.connectionStatusText;
                // Wi-Fi-lost text opens the system Wi-Fi picker; connecting-failed text goes on to
                // the first-connection check; any other text ignores the click. Matching is
                // against localized string resources.
                if (Intrinsics.areEqual(connectionStatusText.getText(),
                        activity.getString(R.string.connection_lost_ntry_to_connect_to_your_wifi))) {
                    activity.startActivity(new Intent("android.net.wifi.PICK_WIFI_NETWORK"));
                    return;
                } else if (Intrinsics.areEqual(connectionStatusText.getText(), activity.getString(R.string.connecting_failed))) {
                    // Goes on only while the view model reports a connection.
                    if (!activity.getViewModel().isConnected()) {
                        return;
                    }
                    RemoteControlBinding2 currentBinding = activity.getBinding();
                    AppLogger logger = AppLogger.INSTANCE;
                    logger.log("hotspotOrWifiConnected");
                    // The log line above is written on every connected click; the coroutine starts
                    // only on a first launch with no earlier connection.
                    if (!activity.getViewModel().firstLaunch || activity.getViewModel().hasConnectedBefore()) {
                        return;
                    }
                    logger.log("hotspotOrWifiConnected tv connected first time");
                    // The binding read above is handed to HotspotOrWifiConnectedCoroutine. The
                    // coroutine runs in the activity's lifecycleScope, which cancels it when the
                    // activity is destroyed; CoroutineStart.DEFAULT schedules it at once.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new HotspotOrWifiConnectedCoroutine(activity, currentBinding).invoke(continuation));
                    return;
                } else {
                    return;
                }
            }
            default: {
                PopularBrandAdapter.PopularBrandViewHolder popularBrandViewHolder = (PopularBrandAdapter.PopularBrandViewHolder) host;
                PopularBrandAdapter adapter = (PopularBrandAdapter) extra;
                Intrinsics.checkNotNullParameter(popularBrandViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                int position = popularBrandViewHolder.getBindingAdapterPosition();
                // Clicks from an unbound holder (position -1), or with no brand listener set, are
                // ignored; otherwise the BrandEntry at that position in the current list is passed
                // on.
                if (position != -1) {
                    Function1<BrandEntry, Unit> listener = adapter.getOnBrandClick();
                    if (listener != null) {
                        BrandEntry item = adapter.getCurrentList().get(position);
                        Intrinsics.checkNotNullExpressionValue(item, "access$getItem(...)");
                        listener.invoke(item);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
