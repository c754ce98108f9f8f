/*
 * Client side of the IAdListener binder interface, forwarding ad lifecycle events to a remote
 * listener. Each method takes a parcel from i0, writes its arguments and hands it to O1 with a
 * fixed code: 1 loaded, 2 failed, 3 opened, 4 left application, 5 impression, 6 closed, 7 clicked,
 * 8 app event, 9 video end.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.we_2;
import com.google.android.gms.internal.ads.ye_2;

public final class AdListenerProxy extends we_2 implements AdListener {
    public AdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        Parcel data = i0();
        // The error code is the only payload, and AdListenerStub reads it back with readInt before
        // calling onAdFailedToLoad.
        data.writeInt(errorCode);
        O1(data, 2);
    }

    @Override
    public final void onAdClosed() {
        O1(i0(), 6);
    }

    @Override
    public final void onAdLeftApplication() {
        O1(i0(), 4);
    }

    @Override
    public final void onAdOpened() {
        O1(i0(), 3);
    }

    @Override
    public final void onAdClicked() {
        O1(i0(), 7);
    }

    @Override
    public final void onAdImpression() {
        O1(i0(), 5);
    }

    @Override
    public final void onVideoEnd() {
        O1(i0(), 9);
    }

    @Override
    public final void onAppEvent(AppEventParcel appEventParcel) {
        Parcel data = i0();
        ye_2.c(data, appEventParcel);
        O1(data, 8);
    }

    @Override
    public final void onAdLoaded() {
        O1(i0(), 1);
    }
}
