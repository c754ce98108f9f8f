/*
 * Serves two kinds of click through one listener chosen by kind. On the default remote's cast
 * icon, it either offers to disconnect from the TV or resets the screen and retries connecting.
 * For a dialog button, it runs a callback and then closes the dialog. The meaning of target and
 * payload depends on kind, so callers must pass matching types.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.connectsdk.device.ConnectableDevice;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.DefaultRemoteActivity;

import app.brands.DialogUtils;
import app.brands.TvDialogs;
import android.app.Activity;
import kotlin.jvm.functions.Function0;
import app.ui.binding.MainScreenBinding;
import app.update.CastSession;
import kotlin.jvm.internal.Intrinsics;

public final class DialogActionClickListener implements View.OnClickListener {

    /**
     * Kind 0 expects a DefaultRemoteActivity target and a MainScreenBinding payload; any other
     * value expects a Function0 callback and a Dialog, otherwise the casts throw
     * ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Arguments come in the order target, kind, payload, unlike the field order.
     */
    public DialogActionClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object target = this.target;
        Object payload = this.payload;
        switch (i) {
            case 0: {
                int i2 = DefaultRemoteActivity.DEFAULT_CODE;
                DefaultRemoteActivity this$0 = (DefaultRemoteActivity) target;
                MainScreenBinding this_apply = (MainScreenBinding) payload;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                DialogUtils.logAnalyticsEvent(this$0.getActivity(), "CastIcon_Click");
                ConnectableDevice cd = CastSession.connectedDevice;
                // No device, or one that has dropped, takes this path; a live connection skips
                // straight to the disconnect dialog below.
                if (cd == null || !cd.isConnected()) {
                    View clConnectionLost = this_apply.layoutContent;
                    Intrinsics.checkNotNullExpressionValue(clConnectionLost, "clConnectionLost");
                    // With the connection-lost view showing, the user still gets the disconnect
                    // dialog rather than a retry.
                    if (clConnectionLost.getVisibility() == View.VISIBLE) {
                        DialogUtils.logAnalyticsEvent(this$0.getActivity(), "Dialogue_DisconnectTV_Click");
                        TvDialogs dialogUtils = this$0.getDialogUtils();
                        Activity activity = this$0.getActivity();
                        String name = null;
                        ConnectableDevice device = CastSession.connectedDevice;
                        if (device != null) {
                            name = device.getFriendlyName();
                        }
                        // Without a friendly name, the dialog falls back to Your TV.
                        if (name == null) {
                            name = "Your TV";
                        }
                        dialogUtils.showDisconnectDialog(activity, name, new DefaultRemoteActivity.DisconnectConfirmListener(this_apply, this$0));
                        return;
                    }
                    // Otherwise the label and icon are reset to not connected, the activity's flag
                    // is cleared, and a fresh connection attempt starts.
                    String string = this$0.getString(R.string.not_connected);
                    this_apply.labelE.setText(string);
                    this_apply.ivIconW.setImageResource(R.drawable.ic_cast);
                    this$0.connectedDevice = false;
                    this$0.retryConnection();
                    return;
                } 
                DialogUtils.logAnalyticsEvent(this$0.getActivity(), "Dialogue_DisconnectTV_Click");
                TvDialogs dialogUtils = this$0.getDialogUtils();
                Activity activity = this$0.getActivity();
                String name = null;
                ConnectableDevice device = CastSession.connectedDevice;
                if (device != null) {
                    name = device.getFriendlyName();
                }
                if (name == null) {
                    name = "Your TV";
                }
                dialogUtils.showDisconnectDialog(activity, name, new DefaultRemoteActivity.DisconnectConfirmListener(this_apply, this$0));
                return;
            }
            default: {
                Function0<?> callback = (Function0<?>) target;
                Dialog dialog = (Dialog) payload;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The callback runs before dismissal, so it still sees the dialog open.
                callback.invoke();
                try {
                    // Dismissal is skipped if the dialog is already gone, and any exception from
                    // it is swallowed.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception unused) {
                }
                return;
            }
        }
    }
}
