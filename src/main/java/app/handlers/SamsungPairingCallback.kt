/*
 * Ignores the ad loaded and ad showing events. On continue, it sets the activity's adShown flag
 * before running the supplied callback.
 */
package app.handlers

import callbacks.Cancelable
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.SamsungRemoteActivity

internal class SamsungPairingCallback(
    private val activity: SamsungRemoteActivity,
    private val callback: () -> Unit
) : Cancelable {

    override fun onAdLoaded() {}

    override fun onAdShowing() {}

    override fun onContinue() {
        activity.adShown = true
        callback.invoke()
    }
}
