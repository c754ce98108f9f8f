/*
 * Reacts to Play in-app update progress for the splash screen. Once the update is downloaded, it
 * shows an indefinite Snackbar whose RESTART action is handled by a ScreenClickListener bound to
 * the activity. If building or showing that Snackbar throws, it asks the activity's
 * AppUpdateManager to complete the update directly instead.
 */
package app.handlers;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.smart.tvremote.all.tv.control.universal.tet.R;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SplashActivity;

import androidx.core.content.ContextCompat;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateListener implements InstallStateUpdatedListener {

    public final SplashActivity activity;

    public AppUpdateListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        int i = SplashActivity.DEFAULT_VALUE;
        SplashActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // 11: the update has been downloaded
        if (state.installStatus() == 11) {
            try {
                View view = this$0.findViewById(R.id.clRoot);
                String string = "An update has just been downloaded.";
                // Duration -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until the user acts
                // or it is dismissed.
                Snackbar snackbar = Snackbar.make(view, string, -2);
                snackbar.setAction("RESTART", new app.ui.clicks.ScreenClickListener(6, this$0));
                int color = ContextCompat.getColor(this$0, R.color.black);
                ((SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(color);
                snackbar.show();
            } catch (Exception unused) {
                try {
                    AppUpdateManager appUpdateManager = this$0.appUpdateManager;
                    if (appUpdateManager != null) {
                        appUpdateManager.completeUpdate();
                    } else {
                        // An unset manager throws here, and the inner catch swallows it, so the
                        // update is then left pending.
                        Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                        throw null;
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }
}
