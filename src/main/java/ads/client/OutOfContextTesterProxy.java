/*
 * Asks a remote service for an OutOfContextTester and returns it as a local object or as a binder
 * wrapper.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.fu;
import com.google.android.gms.internal.ads.we_2;
import com.google.android.gms.internal.ads.ye_2;

import dynamic.WrappedObject;

public final class OutOfContextTesterProxy extends we_2 {
    /**
     * Writes both arguments and a fixed int, sends code 1 through j0, then reads a binder from the
     * reply. A null binder gives a null tester.
     */
    public final OutOfContextTester getOutOfContextTester(WrappedObject objectWrapper, fu adRequest) {
        Parcel data = i0();
        ye_2.e(data, objectWrapper);
        ye_2.e(data, adRequest);
        data.writeInt(234310000);
        Parcel reply = j0(data, 1);
        IBinder readStrongBinder = reply.readStrongBinder();
        OutOfContextTester tester;
        if (readStrongBinder == null) {
            tester = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTester");
            // An in-process implementation is used directly, and any other binder is wrapped in
            // OutOfContextTesterImpl.
            if (queryLocalInterface instanceof OutOfContextTester) {
                tester = (OutOfContextTester) queryLocalInterface;
            } else {
                tester = new OutOfContextTesterImpl(readStrongBinder);
            }
        }
        // The binder is read before recycle, because a recycled Parcel goes back to a pool and
        // must not be read again.
        reply.recycle();
        return tester;
    }

    public OutOfContextTesterProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
