/*
 * Decodes incoming lifecycle codes 1 to 5 into the matching LifecycleListener call, mirroring the
 * codes LifecycleListenerProxy sends.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.xe_2;
import com.google.android.gms.internal.ads.ye_2;

public abstract class LifecycleListenerStub extends xe_2 implements LifecycleListener {

    public LifecycleListenerStub(String str) {
        super(str);
    }

    /**
     * Each handled code casts this to LifecycleListenerImpl, so a subclass of any other type
     * throws ClassCastException. Unknown codes return false without writing a reply.
     */
    @Override
    public final boolean G4(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        ((LifecycleListenerImpl) this).onResumed();
                    } else if (i == 5) {
                        ((LifecycleListenerImpl) this).onChanged();
                    } else {
                        return false;
                    }
                } else {
                    ((LifecycleListenerImpl) this).onPaused();
                }
            } else {
                ((LifecycleListenerImpl) this).onStopped();
            }
        } else {
            AppEventParcel appEventParcel = (AppEventParcel) ye_2.a(parcel, AppEventParcel.CREATOR);
            ye_2.b(parcel);
            ((LifecycleListenerImpl) this).onStarted(appEventParcel);
        }
        // Only handled codes reach this point, and it marks the reply as carrying no exception
        // before returning true.
        parcel2.writeNoException();
        return true;
    }

}
