package handlers

import app.adutils.Cancelable

/**
 * Runs [onUiAdsFinished] once the interstitial flow lets the screen go on.
 */
class AdCallback(private val onUiAdsFinished: () -> Unit) : Cancelable {
    override fun onContinue() = onUiAdsFinished()
}
