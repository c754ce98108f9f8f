package app.nativead;

/**
 * Injects the shared fields of a NativeAdActivity; ActivityInjector implements it.
 */
public interface NativeAdActivityInjector {
    /**
     * Fills the activity's shared fields, and must be called before it uses them.
     */
    void injectNativeAd(NativeAdActivity activity);
}
