package app.ads

/**
 * What a screen hears about the native ad it asked NativeAdLoader for: the load failed, the request
 * was superseded, or an ad is now loaded and the screen may ask again (NativeAdLoadedHandler).
 */
interface AdCallback {
    fun onFailed()
    fun onCancelled()
    /**
     * The ad the screen waited for has reached the loader, so it should ask again.
     */
    fun onRetry()
}
