package app.ads

import com.google.android.gms.ads.LoadAdError

/**
 * Told by AdEventTracker how a native ad request ended.
 */
interface AdEventListener {
    /**
     * Gets the whole LoadAdError, not only a number.
     */
    fun onFailed(errorCode: LoadAdError)
    fun onLoaded()
}
