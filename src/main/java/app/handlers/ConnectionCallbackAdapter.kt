/*
 * Turns a plain callback into a Cancelable. The two ad events are ignored, and onContinue runs the
 * callback and then sets isActionDone.
 */
package app.handlers

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.AndroidRemoteActivity
import callbacks.Cancelable

class ConnectionCallbackAdapter(
    private val activity: AndroidRemoteActivity,
    private val callback: () -> Unit
) : Cancelable {
    override fun onAdLoaded() {
    }

    override fun onAdShowing() {
    }

    override fun onContinue() {
        callback.invoke()
        // Set after the callback, so the flag is still false while the callback runs.
        activity.isActionDone = true
    }
}
