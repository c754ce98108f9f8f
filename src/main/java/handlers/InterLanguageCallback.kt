package handlers

import callbacks.Cancelable
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.LanguageActivityNew

/**
 * Runs after the language interstitial (shown or skipped): the language screen closes and hands
 * its result back to Settings.
 */
class InterLanguageCallback(private val activity: LanguageActivityNew) : Cancelable {
    override fun onAdLoaded() {
    }

    override fun onAdShowing() {
    }

    override fun onContinue() {
        // The shown and skipped paths both end here, so the language screen closes even when no ad
        // appeared.
        activity.finish()
    }
}
