/*
 * Routes three kinds of clicks through one listener, with the action code deciding how host and
 * extra are cast. Code 0 reacts to the Fire TV connection status text, 1 forwards a number-pad key
 * to the adapter's listener, and any other code closes a dialog and then runs its OK action. Each
 * branch reads its state when clicked, so it follows changes made after the listener was built.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.FireRemoteBinding;
import adapters.NumberPadAdapter;
import kotlin.jvm.functions.Function0;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.FireTvRemoteActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionClickListener implements View.OnClickListener {
    /**
     * 0 and 1 have their own branches; every other value means dialog dismissal.
     */
    public final int action;
    public final Object host;
    public final Object extra;

    public ConnectionClickListener(Object host, int action, Object extra) {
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
                FireRemoteBinding binding = (FireRemoteBinding) host;
                FireTvRemoteActivity activity = (FireTvRemoteActivity) extra;
                int REQUEST_CODE = FireTvRemoteActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TextView connectionStatusText = binding.connectionStatusText;
                // The label's current text picks the action: the Wi-Fi-lost message opens the
                // system Wi-Fi picker, the connecting-failed message restarts the connection, any
                // other text does nothing. Both are compared with localized string resources, so
                // the label must be set from those same resources.
                if (Intrinsics.areEqual(connectionStatusText.getText(),
                        activity.getString(R.string.connection_lost_ntry_to_connect_to_your_wifi))) {
                    activity.startActivity(new Intent("android.net.wifi.PICK_WIFI_NETWORK"));
                    return;
                } else if (Intrinsics.areEqual(connectionStatusText.getText(), activity.getString(R.string.connecting_failed))) {
                    // The old connection is stopped before reconnect starts a new attempt.
                    activity.stopConnection();
                    activity.reconnect();
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                NumberPadAdapter.NumberPadViewHolder numberPadViewHolder = (NumberPadAdapter.NumberPadViewHolder) host;
                NumberPadAdapter adapter = (NumberPadAdapter) extra;
                Intrinsics.checkNotNullParameter(numberPadViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                int position = numberPadViewHolder.getBindingAdapterPosition();
                // Position -1 means the holder is not bound to an item; such clicks are dropped,
                // as are clicks when no number listener is set.
                if (position != -1) {
                    kotlin.jvm.functions.Function1<String, kotlin.Unit> listener = adapter.getOnNumberClick();
                    if (listener != null) {
                        // Passes the string at this position in the adapter's items list.
                        listener.invoke(adapter.getItems().get(position));
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                Dialog dialog = (Dialog) host;
                Function0<?> okClicked = (Function0<?>) extra;
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                Intrinsics.checkNotNullParameter(okClicked, "$okClicked");
                // The dialog is dismissed before okClicked runs, so the callback sees it already
                // closed.
                dialog.dismiss();
                okClicked.invoke();
                return;
            }
        }
    }
}
