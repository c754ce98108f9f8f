/*
 * Closes any loading dialog held by the interstitial controller, then shows
 * AndroidDevicesDialogFragment. It skips the dialog if one is already attached under its tag, if
 * the connection-lost view is visible, or if isDevicesDialogShowing is already set. 300 ms after
 * showing it, onDevicesDialogShown runs on the main looper.
 */
package app.handlers

import android.os.Handler
import android.os.Looper
import android.view.View
import app.ui.UiHelpers
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.AndroidDevicesDialogFragment
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.AndroidRemoteActivity
import logging.AppLogger

class ShowDevicesDialogAction(
    private val activity: AndroidRemoteActivity
) : () -> Unit {
    override fun invoke() {
        val remoteActivity = activity
        val loadingDialog = remoteActivity.interstitialController.loadingDialog?.dialog
        if (loadingDialog != null) {
            UiHelpers.dismiss(loadingDialog)
        }
        
        // The tag looked up here must match the tag passed to show, or a second copy could be
        // added.
        if (UiHelpers.findFragment(remoteActivity, "androidDevicesDialogFragment") == null) {
            val binding = remoteActivity.binding
            if (binding.clConnectionLost.visibility != View.VISIBLE && !remoteActivity.isDevicesDialogShowing) {
                remoteActivity.isDevicesDialogShowing = true
                // Never shows the fragment on an activity that is finishing or destroyed.
                if (!remoteActivity.isFinishing && !remoteActivity.isDestroyed) {
                    val dialog = AndroidDevicesDialogFragment()
                    dialog.show(remoteActivity.supportFragmentManager, "androidDevicesDialogFragment")
                    
                    AppLogger.logDebug("Devices Dialog Showed")
                    
                    // onDevicesDialogShown is posted to run 300 ms later, after invoke has
                    // returned and show() has been queued.
                    Handler(Looper.getMainLooper()).postDelayed({
                        remoteActivity.onDevicesDialogShown()
                    }, 300L)
                }
            }
        }
    }
}
