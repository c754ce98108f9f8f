/*
 * Server side of the response-info binder interface. asInterface turns a binder into a
 * ResponseInfo, and G4 answers codes 1 to 6 by writing a no-exception marker followed by one value
 * taken from this object viewed as sh0.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.sh0;
import com.google.android.gms.internal.ads.xe_2;
import com.google.android.gms.internal.ads.ye_2;

public abstract class ResponseInfoStub extends xe_2 implements ResponseInfo {
    public ResponseInfoStub(String str) {
        super(str);
    }

    public static ResponseInfo asInterface(IBinder iBinder) {
        // A null binder yields null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        // When the binder lives in this process its own ResponseInfo is returned directly; any
        // other binder is wrapped in a ResponseInfoProxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
        return queryLocalInterface instanceof ResponseInfo ? (ResponseInfo) queryLocalInterface : new ResponseInfoProxy(iBinder);
    }

    @Override
    public final boolean G4(int code, Parcel parcel, Parcel reply) {
        switch (code) {
            case 1: {
                // Every case casts this to sh0, so a subclass of any other type throws
                // ClassCastException on its first call.
                sh0 info = (sh0) this;
                reply.writeNoException();
                reply.writeString(info.a);
                return true;
            }
            case 2: {
                sh0 info = (sh0) this;
                reply.writeNoException();
                reply.writeString(info.b);
                return true;
            }
            case 3: {
                sh0 info = (sh0) this;
                reply.writeNoException();
                reply.writeTypedList(info.e);
                return true;
            }
            case 4: {
                // Code 4 calls e() instead of reading a field, and writes the exception marker
                // only after e() returns.
                AdResponseParcel response = ((sh0) this).e();
                reply.writeNoException();
                ye_2.d(reply, response);
                return true;
            }
            case 5: {
                sh0 info = (sh0) this;
                reply.writeNoException();
                ye_2.d(reply, info.j);
                return true;
            }
            case 6: {
                sh0 info = (sh0) this;
                reply.writeNoException();
                reply.writeString(info.c);
                return true;
            }
            default:
                // Other codes return false and leave the reply untouched.
                return false;
        }
    }
}
