package handlers

import callbacks.Cancelable

/**
 * Runs [onUiAdsFinished] once the interstitial flow lets the screen go on.
 */
class AdCallback(private val onUiAdsFinished: () -> Unit) : Cancelable {
    override fun onAdLoaded() {}

    override fun onAdShowing() {}

    /**
     * Only onContinue acts. Loading and showing the ad change nothing here.
     */
    override fun onContinue() = onUiAdsFinished()
}
