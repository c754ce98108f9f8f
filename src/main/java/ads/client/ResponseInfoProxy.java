/*
 * Reads ad response details from a remote IResponseInfo over a binder. Each getter sends the
 * parcel from i0 through j0 with its own code: 1 ad unit id, 2 mediation adapter class name, 3
 * adapter list, 4 ad response, 5 extras, 6 request id. It then copies the value out of the reply
 * and recycles the reply.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.we_2;
import com.google.android.gms.internal.ads.ye_2;

import java.util.ArrayList;
import java.util.List;

public final class ResponseInfoProxy extends we_2 implements ResponseInfo {

    public ResponseInfoProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    @Override
    public final Bundle getExtras() {
        Parcel reply = j0(i0(), 5);
        Bundle bundle = (Bundle) ye_2.a(reply, Bundle.CREATOR);
        // Recycling comes after the read, because a recycled Parcel goes back to a pool and must
        // not be used again.
        reply.recycle();
        return bundle;
    }

    @Override
    public final TutorialController getAdResponse() {
        Parcel reply = j0(i0(), 4);
        TutorialController adResponse = (TutorialController) ye_2.a(reply, TutorialController.CREATOR);
        reply.recycle();
        return adResponse;
    }

    @Override
    public final String getMediationAdapterClassName() {
        Parcel reply = j0(i0(), 2);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final String getRequestId() {
        Parcel reply = j0(i0(), 6);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final String getAdUnitId() {
        Parcel reply = j0(i0(), 1);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final List getAdapters() {
        Parcel reply = j0(i0(), 3);
        // Each list element is built with TutorialController.CREATOR, the same type getAdResponse
        // reads as a single value.
        ArrayList createTypedArrayList = reply.createTypedArrayList(TutorialController.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }
}
