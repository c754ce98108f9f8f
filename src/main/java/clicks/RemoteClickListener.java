package clicks;

import android.view.View;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SamsungRemoteActivity;

import app.ui.binding.MainControlBinding;

/**
 * Click listener on a remote screen's views; kind picks the action.
 */
public final class RemoteClickListener implements View.OnClickListener {
    public final MainControlBinding binding;
    /**
     * Only kind 1 acts; binding is not read in onClick.
     */
    public final int kind;
    public final SamsungRemoteActivity activity;

    public RemoteClickListener(MainControlBinding binding, int kind, SamsungRemoteActivity activity) {
        this.binding = binding;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 1) { // the connection banner: connect again to the screen's TV, or pick one
            // With no earlier TV, the device list is the only way left to connect.
            if (activity.getLastDevice() != null) {
                activity.setConnectedDevice(activity.getLastDevice());
            } else {
                activity.showDevicesDialog();
            }
        }
    }
}
