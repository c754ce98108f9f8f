/*
 * Handles the install button of the WebView prompt. It logs the tap and opens the WebView's store
 * listing through the given launcher, first as a market link and then as a web page. If neither
 * can start, it runs the fallback action.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.brands.DialogUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultLauncher;

public final class WebViewInstallClickListener implements DialogInterface.OnClickListener {

    public final WebViewInstallChecker host;
    public final ActivityResultLauncher<Intent> launcher;
    public final Action listener;

    public WebViewInstallClickListener(WebViewInstallChecker host, ActivityResultLauncher<Intent> launcher, Action listener) {
        this.host = host;
        this.launcher = launcher;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        WebViewInstallChecker this$0 = host;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ActivityResultLauncher<Intent> launcher = this.launcher;
        Intrinsics.checkNotNullParameter(launcher, "$launcher");
        Action listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        DialogUtils.logAnalyticsEvent(this$0.activity, "webview_install_click");
        Intent marketIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.google.android.webview"));
        // NO_HISTORY keeps the store screen off the back stack once the user leaves it.
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NO_HISTORY);
        try {
            // Only ActivityNotFoundException triggers the fallback; any other exception from this
            // launch propagates.
            launcher.launch(marketIntent);
        } catch (ActivityNotFoundException ignored) {
            // No store app: fall back to the store web page
            try {
                Intent webIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.google.android.webview"));
                launcher.launch(webIntent);
            } catch (Exception ignored1) {
                // Reached only when the web page cannot be opened either; any exception there runs
                // the listener.
                listener.run();
            }
        }
    }
}
