package results;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SamsungRemoteActivity;

/**
 * Result of the themes screen started from the Samsung remote: a confirmed choice restyles the
 * remote with the saved theme.
 */
public final class DeviceResultCallback implements ActivityResultCallback<ActivityResult> {
    public final SamsungRemoteActivity activity;

    public DeviceResultCallback(SamsungRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Only RESULT_OK restyles; a themes screen left by back or cancel keeps the remote's
        // current look.
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.applyTheme(true);
        }
    }
}
