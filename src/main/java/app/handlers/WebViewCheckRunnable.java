/*
 * Checks whether the com.google.android.webview package is installed and hands the answer to the
 * checker's dialog logic. The launcher and fallback action that the prompt's buttons use are
 * passed along with it.
 */
package app.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.PackageChecker;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SplashActivity;

public final class WebViewCheckRunnable implements Runnable {

    public final WebViewInstallChecker host;
    public final ActivityResultLauncher<Intent> launcher;
    public final Action listener;

    public WebViewCheckRunnable(WebViewInstallChecker host, ActivityResultLauncher<Intent> launcher, Action listener) {
        this.host = host;
        this.launcher = launcher;
        this.listener = listener;
    }

    @Override
    public final void run() {
        WebViewInstallChecker this$0 = host;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ActivityResultLauncher<Intent> launcher = this.launcher;
        Intrinsics.checkNotNullParameter(launcher, "$launcher");
        Action listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        boolean isInstalled = PackageChecker.isInstalled(this$0.activity, "com.google.android.webview");
        // The flag is inverted: true means the package is missing, so a device without it gets
        // showWebViewDialog(launcher, listener, true).
        this$0.showWebViewDialog(launcher, listener, !isInstalled);
    }
}
