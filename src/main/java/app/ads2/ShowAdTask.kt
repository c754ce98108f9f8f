package app.ads2

import android.app.Activity

/**
 * Posted behind the loading dialog: shows the held interstitial once the loading time is over.
 */
class ShowAdTask(
    private val manager: InterstitialAdManager,
    private val activity: Activity,
    mode: String,
    private val prefKey: String,
    private val loadAfterClose: Boolean,
    private val reloadOnClose: Boolean,
) : Runnable {
    /**
     * Runs once the posted delay ends and shows the held ad with the key and reload choices given.
     */
    override fun run() {
        manager.showLoaded(activity, prefKey, loadAfterClose, reloadOnClose)
    }
}
