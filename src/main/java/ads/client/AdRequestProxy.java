/*
 * Client side of the ad-request binder interface: each call packs its arguments into a parcel and
 * sends it under the code AdRequestStub dispatches on, 1 for requestInfo and 2 for setAdRequest.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.we_2;
import com.google.android.gms.internal.ads.ye_2;

public final class AdRequestProxy extends we_2 implements AdRequestHandler {
    @Override
    public final void setAdRequest(AdRequestParcel request) {
        Parcel data = i0();
        ye_2.c(data, request);
        O1(data, 2);
    }

    @Override
    public final void requestInfo() {
        O1(i0(), 1);
    }

    public AdRequestProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
