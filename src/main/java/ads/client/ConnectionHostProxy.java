/*
 * Client side of the connection-host interface, fetching the lite SDK version under code 1 and an
 * adapter creator under code 2 through calls that return a reply parcel.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.eu;
import com.google.android.gms.internal.ads.fu;
import com.google.android.gms.internal.ads.we_2;
import com.google.android.gms.internal.ads.ye_2;

public final class ConnectionHostProxy extends we_2 implements ConnectionHost {
    @Override
    public final fu getAdapterCreator() {
        Parcel reply = j0(i0(), 2);
        // The reply carries a binder, which eu.H4 turns into the fu interface.
        fu creator = eu.H4(reply.readStrongBinder());
        // Recycled only after the value has been read out, since a recycled parcel goes back to
        // the pool and must not be used again.
        reply.recycle();
        return creator;
    }

    @Override
    public final SdkVersionParcel getLiteSdkVersion() {
        Parcel reply = j0(i0(), 1);
        SdkVersionParcel version = (SdkVersionParcel) ye_2.a(reply, SdkVersionParcel.CREATOR);
        reply.recycle();
        return version;
    }

    public ConnectionHostProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
