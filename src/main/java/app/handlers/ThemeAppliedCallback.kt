package app.handlers

import callbacks.Cancelable
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.ThemesActivity

/**
 * Runs after the apply-theme interstitial (shown or skipped): the themes screen closes with the
 * result it has set.
 */
class ThemeAppliedCallback(private val activity: ThemesActivity) : Cancelable {
    override fun onAdLoaded() {
    }

    override fun onAdShowing() {
    }

    /**
     * Runs whether the ad showed or not, so the screen always closes.
     */
    override fun onContinue() {
        activity.finish()
    }
}
