/*
 * Server side of the ad-request interface: G4 maps transaction code 1 to requestInfo and code 2 to
 * setAdRequest with an AdRequestParcel read from the parcel, both invoked on this object cast to
 * AdRequestReceiver.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.xe_2;
import com.google.android.gms.internal.ads.ye_2;

public abstract class AdRequestStub extends xe_2 implements AdRequestHandler {
    public AdRequestStub(String str) {
        super(str);
    }

    @Override
    public final boolean G4(int code, Parcel parcel, Parcel reply) {
        if (code == 1) {
            ((AdRequestReceiver) this).requestInfo();
        } else if (code != 2) {
            // Unknown codes return false without writing anything to the reply.
            return false;
        } else {
            AdRequestParcel request = (AdRequestParcel) ye_2.a(parcel, AdRequestParcel.CREATOR);
            ye_2.b(parcel);
            ((AdRequestReceiver) this).setAdRequest(request);
        }
        reply.writeNoException();
        return true;
    }
}
