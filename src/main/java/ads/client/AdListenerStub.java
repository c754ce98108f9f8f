/*
 * Service side of IAdListener: turns each incoming code back into a call on the AdListener methods
 * that a subclass supplies. The codes mirror the ones AdListenerProxy sends, so a change on one
 * side needs the same change on the other.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.xe_2;
import com.google.android.gms.internal.ads.ye_2;

public abstract class AdListenerStub extends xe_2 implements AdListener {

    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    /**
     * Codes outside 1 to 9 return false and write nothing to the reply. Every handled code falls
     * through to writeNoException and returns true.
     */
    @Override
    public final boolean G4(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 1:
                onAdLoaded();
                break;
            case 2:
                int readInt = parcel.readInt();
                ye_2.b(parcel);
                onAdFailedToLoad(readInt);
                break;
            case 3:
                break;
            case 4:
                onAdLeftApplication();
                break;
            case 5:
                onAdImpression();
                break;
            case 6:
                onAdClosed();
                break;
            case 7:
                onAdClicked();
                break;
            case 8:
                AppEventParcel appEventParcel = (AppEventParcel) ye_2.a(parcel, AppEventParcel.CREATOR);
                ye_2.b(parcel);
                onAppEvent(appEventParcel);
                break;
            case 9:
                onVideoEnd();
                break;
            default:
                return false;
        }
        // Only handled codes reach this point, and it marks the reply as carrying no exception.
        parcel2.writeNoException();
        return true;
    }
}
