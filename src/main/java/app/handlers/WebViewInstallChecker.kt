/*
 * Runs a continuation only when the system WebView can be used. If the WebView package is
 * installed and CookieManager loads, it logs webview_installed and runs the listener. Otherwise it
 * logs webview_not_installed. It then shows an install-or-enable dialog at once, or, when delay is
 * true, posts a WebViewCheckRunnable on the main looper after one second. The dialog buttons hand
 * off to WebViewInstallClickListener and WebViewCancelClickListener, which get this checker along
 * with the launcher and listener.
 */
package app.handlers

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import androidx.appcompat.app.AlertDialog
import com.smart.tvremote.all.tv.control.universal.tet.R
import app.brands.DialogUtils
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SplashActivity
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.PackageChecker

class WebViewInstallChecker(@JvmField val activity: Activity) {
    private val handler = Handler(Looper.getMainLooper())

    fun checkWebView(
        launcher: ActivityResultLauncher<Intent>,
        listener: Action,
        delay: Boolean
    ) {
        if (PackageChecker.isInstalled(activity, "com.google.android.webview")) {
            // The package can be present while WebView itself is disabled or broken.
            val cookieManagerLoaded = try {
                // Getting the CookieManager instance forces WebView to load. NoClassDefFoundError
                // is caught on its own because it is an Error, not an Exception.
                CookieManager.getInstance()
                true
            } catch (_: Exception) {
                false
            } catch (_: NoClassDefFoundError) {
                false
            }
            if (cookieManagerLoaded) {
                DialogUtils.logAnalyticsEvent(activity, "webview_installed")
                listener.run()
                return
            }
        }
        DialogUtils.logAnalyticsEvent(activity, "webview_not_installed")
        if (!delay) {
            // The flag is true only when the package is absent, which picks the install wording.
            // An installed WebView that fails to load gets the enable wording.
            showWebViewDialog(
                launcher,
                listener,
                !PackageChecker.isInstalled(activity, "com.google.android.webview")
            )
            return
        }
        this.handler.postDelayed(
            WebViewCheckRunnable(this, launcher, listener),
            1000L
        )
    }

    fun showWebViewDialog(
        launcher: ActivityResultLauncher<Intent>,
        listener: Action,
        isWebViewInstall: Boolean
    ) {
        try {
            // The dialog is skipped when the activity is finishing or destroyed, since there is no
            // live window to show it on.
            if (!activity.isFinishing && !activity.isDestroyed) {
                val builder = AlertDialog.Builder(activity)
                builder.setTitle(activity.getString(R.string.alert))
                builder.setCancelable(false)
                builder.setMessage(
                    if (isWebViewInstall) activity.getString(R.string.webview_not_install)
                    else activity.getString(R.string.enable_webview)
                )
                builder.setPositiveButton(
                    if (isWebViewInstall) activity.getString(R.string.install_webview)
                    else activity.getString(R.string.enable_webview),
                    WebViewInstallClickListener(this, launcher, listener)
                )
                builder.setNegativeButton(
                    activity.getString(R.string.cancel),
                    WebViewCancelClickListener(this)
                )
                builder.create().show()
            }
        } catch (_: Exception) {
        }
    }
}
