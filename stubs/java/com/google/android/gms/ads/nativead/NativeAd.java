// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads SDK): a placeholder
// ad made by the AdLoader stand-in; it reports its impression and clicks to the loader's AdListener.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;

public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    final AdListener listener;
    boolean destroyed;

    public NativeAd(String headline, String body, String callToAction, AdListener listener) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.listener = listener;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public void destroy() {
        // Only marks the ad here; a destroyed ad given to NativeAdView then reports no impression
        // or click.
        destroyed = true;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
