package callbacks

/**
 * The caller's side of one interstitial flow: the ad has loaded, it is now on screen, and the caller
 * may go on (after the ad closed, or at once when no ad is shown).
 */
interface Cancelable {
    /**
     * onAdLoaded and onAdShowing may be left empty; the caller's action belongs in onContinue.
     */
    fun onAdLoaded()
    fun onAdShowing()
    fun onContinue()
}
