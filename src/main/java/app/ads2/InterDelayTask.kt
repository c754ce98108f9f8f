package app.ads2

import app.ads.AdConfigNativeHelper

/**
 * Posted when an interstitial closes in timed mode: once the delay has run out, the next one may show.
 */
class InterDelayTask : Runnable {
    override fun run() {
        // This only sets the flag. Nothing is shown here, and the next request reads it.
        AdConfigNativeHelper.interDelayPassed = true
    }
}
