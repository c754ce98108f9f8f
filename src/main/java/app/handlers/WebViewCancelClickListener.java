/*
 * Handles the cancel button of the WebView install prompt by logging webview_cancel_click and
 * closing the checker's activity.
 */
package app.handlers;

import android.app.Activity;
import android.content.DialogInterface;

import app.brands.DialogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewCancelClickListener implements DialogInterface.OnClickListener {

    public final WebViewInstallChecker host;

    public WebViewCancelClickListener(WebViewInstallChecker host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        WebViewInstallChecker this$0 = host;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Activity act = this$0.activity;
        DialogUtils.logAnalyticsEvent(act, "webview_cancel_click");
        // The activity is finished whichever button index arrives, since which is not checked.
        act.finish();
    }
}
