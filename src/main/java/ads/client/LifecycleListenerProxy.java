/*
 * Client side of LifecycleListener. Each call writes its arguments to the parcel from i0 and
 * passes it to O1 with a code: 1 started, 2 stopped, 3 paused, 4 resumed, 5 changed. These codes
 * match LifecycleListenerStub.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.we_2;
import com.google.android.gms.internal.ads.ye_2;

public final class LifecycleListenerProxy extends we_2 implements LifecycleListener {
    @Override
    public final void onChanged() {
        O1(i0(), 5);
    }

    @Override
    public final void onPaused() {
        O1(i0(), 3);
    }

    @Override
    public final void onResumed() {
        O1(i0(), 4);
    }

    @Override
    public final void onStopped() {
        O1(i0(), 2);
    }

    @Override
    public final void onStarted(AppEventParcel appEventParcel) {
        Parcel data = i0();
        // The AppEventParcel is the only payload, and the stub reads it back with
        // AppEventParcel.CREATOR.
        ye_2.c(data, appEventParcel);
        O1(data, 1);
    }

    public LifecycleListenerProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

}
