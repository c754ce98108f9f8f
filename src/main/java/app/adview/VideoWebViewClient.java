/*
 * Implements several callbacks over three untyped fields whose types depend on the constructor
 * and, for d and c, on call order. build returns a ConfiguredService from the results of holder's
 * and client's sources. d stores the clock and the m1_2 that c later writes samples to, and c
 * replaces holder when the duration changes. e_4 packs holder and two strings into a Parcel, and i
 * reports a web view load's outcome to a listener.
 */
package app.adview;

import android.os.Parcel;

import com.google.android.gms.internal.ads.a70;
import com.google.android.gms.internal.ads.a80;
import com.google.android.gms.internal.ads.if1;
import com.google.android.gms.internal.ads.j8_2;
import com.google.android.gms.internal.ads.kn1;
import com.google.android.gms.internal.ads.l7_2;
import com.google.android.gms.internal.ads.m1_2;
import com.google.android.gms.internal.ads.nd1;
import com.google.android.gms.internal.ads.nm1;
import com.google.android.gms.internal.ads.pz;
import com.google.android.gms.internal.ads.qz;
import com.google.android.gms.internal.ads.r0_2;
import com.google.android.gms.internal.ads.s6_2;
import com.google.android.gms.internal.ads.sh1;
import com.google.android.gms.internal.ads.u30;
import com.google.android.gms.internal.ads.w7_2;
import com.google.android.gms.internal.ads.we_2;
import com.google.android.gms.internal.ads.ye_2;
import com.google.android.gms.internal.ads.yq0;
import com.google.android.gms.internal.ads.zzejt;

import inject.BaseService;
import inject.ConfiguredService;
import inject.InstanceFactory;
import inject.InstanceSource;
import inject.ServiceDependency;
import inject.ServiceOptions;
import inject.ServiceOptionsSource;

public final class VideoWebViewClient implements CallbackService, l7_2, a80, InstanceFactory, nd1 {
    public Object client;
    public Object callback;
    public Object holder;

    /**
     * Seeds holder with a j8_2 built from an s6_2 whose j is the given string; d and c later read
     * holder as that j8_2.
     */
    public VideoWebViewClient(String vastAdsRequest) {
        var adsRequest = new s6_2();
        adsRequest.j = vastAdsRequest;
        this.holder = new j8_2(adsRequest);
    }

    /**
     * Stores the arguments unchecked; e_4 needs a pz and two Strings, while i needs a yq0, an a70
     * and a u30.
     */
    public VideoWebViewClient(Object reqframe, Object requrl, Object device_id) {
        this.holder = reqframe;
        this.client = requrl;
        this.callback = device_id;
    }

    public VideoWebViewClient() { }

    @Override
    public Object build() {
        BaseService service = ((BaseService) ((InstanceSource) this.holder).get());
        ServiceOptions options = ((ServiceOptionsSource) this.client).get();
        ServiceDependency dependency = ((ServiceDependency) ((InstanceSource) this.callback).get());
        return new ConfiguredService(service, options);
    }

    @Override
    public void c(sh1 sampleFactory) {
        androidx.lifecycle.k_2.j((nm1) this.client);
        nm1 clock = (nm1) this.client;
        long duration = kn1.a;
        long playtime;
        long samplelength;
        // Under the clock's lock, playtime is b + c while c differs from the sentinel
        // -9223372036854775807L, and clock.c() otherwise; for b = 1000 and c = 500 it is 1500.
        synchronized (clock) {
            samplelength = clock.c;
            if (samplelength != -9223372036854775807L) {
                playtime = clock.b + samplelength;
            } else {
                playtime = clock.c();
            }
        }
        synchronized (((nm1) this.client)) {
            duration = ((nm1) this.client).b;
        }
        // Nothing is written while either playtime or duration equals the sentinel.
        if (playtime != -9223372036854775807L && duration != -9223372036854775807L) {
            var jform4 = (j8_2) this.holder;
            // holder is replaced by a copy with n set to the duration, and that copy is sent to
            // callback, only when the duration differs from holder's o.
            if (duration != jform4.o) {
                var s6T2 = new s6_2(jform4);
                s6T2.n = duration;
                this.holder = new j8_2(s6T2);
                ((m1_2) this.callback).c(((j8_2) this.holder));
            }
            int sampleSize = sampleFactory.h();
            ((m1_2) this.callback).b(sampleSize, sampleFactory);
            ((m1_2) this.callback).d(playtime, 1, sampleSize, 0, null);
        }
    }

    @Override
    public void d(nm1 clock, r0_2 param2, w7_2 param3) {
        // Must run before c, which needs the clock stored here and the m1_2 taken from param2.t.
        this.client = clock;
        param3.a();
        param3.b();
        this.callback = param2.t(param3.d, 5);
        ((m1_2) this.callback).c(((j8_2) this.holder));
    }

    @Override
    public void e_4(Object object) {
        we_2 proxy = (qz) object;
        var target = (pz)((VideoWebViewClient)this).holder;
        var first = (String)((VideoWebViewClient)this).client;
        var second = (String)((VideoWebViewClient)this).callback;
        Parcel parce = proxy.i0();
        ye_2.e(parce, target);
        parce.writeString(first);
        parce.writeString(second);
        proxy.O1(parce,2);
    }

    @Override
    public void i(String description, int Code, String URL, boolean response) {
        var owner = (yq0) this.holder;
        var webView = (a70) this.client;
        var listener = (u30) this.callback;

        // On success, owner.a's a value, if set, goes to J4 on webView.q() when that is non-null;
        // listener.c() runs either way.
        if(response) {
            if1 loadState = owner.a;
            if(loadState.a != null && webView.q() != null) {
                webView.q().J4(loadState.a);
            }
            listener.c();
            return;
        }
        owner.getClass();
        // On failure the listener gets a zzejt with code 1 and a message naming the error code,
        // description and URL.
        listener.b(new zzejt(1,"Html video Web View failed to load. Error code: " + Code + ", Description: " + description + ", Failing URL: " + URL));
    }
}
