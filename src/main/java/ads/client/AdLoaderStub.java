/*
 * Builder that ignores every option and listener and keeps only the callback passed to
 * setCallback. createAdLoader hands back an ErrorCallbackInfo tied to this builder, whose
 * load-failure path logs that the lightweight ads SDK needs an up-to-date Google Play services and
 * reports nothing as ready.
 */
package ads.client;

import ads.options.AdViewOptions;
import ads.options.ManagerViewOptions;

import com.google.android.gms.internal.ads.an;
import com.google.android.gms.internal.ads.co;
import com.google.android.gms.internal.ads.ds;
import com.google.android.gms.internal.ads.eo;
import com.google.android.gms.internal.ads.ho;
import com.google.android.gms.internal.ads.ko;
import com.google.android.gms.internal.ads.ks;
import com.google.android.gms.internal.ads.no;
import com.google.android.gms.internal.ads.qo;

public final class AdLoaderStub extends BaseAdLoaderBuilder {
    /**
     * Stays null until setCallback runs; it is public and reachable from each loader through that
     * loader's owner reference.
     */
    public AdCallback callback;

    @Override
    public final void setAdViewOptions(AdViewOptions options) {
    }

    @Override
    public final void setAppInstallAdListener(eo listener) {
    }

    @Override
    public final void setContentAdListener(co listener) {
    }

    @Override
    public final void setUnifiedAdListener(qo listener) {
    }

    @Override
    public final void setMediaOptions(ds options) {
    }

    @Override
    public final void setBannerAdListener(no listener, AdSizeParcel adSize) {
    }

    @Override
    public final AdLoader createAdLoader() {
        // Each call returns a fresh loader, and all of them share this builder and its stored
        // callback.
        return new ErrorCallbackInfo(this);
    }

    @Override
    public final void setInstreamAdOptions(ks options) {
    }

    @Override
    public final void setCorrelator(Correlator correlator) {
    }

    @Override
    public final void setCallback(AdCallback adCallback) {
        this.callback = adCallback;
    }

    @Override
    public final void addCustomTemplateListener(String str, ko listener, ho clickListener) {
    }

    @Override
    public final void setManagerViewOptions(ManagerViewOptions options) {
    }

    @Override
    public final void setNativeAdOptions(an options) {
    }
}
