/*
 * Binder proxy bound to the ICorrelationIdProvider interface name, adding no calls of its own.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.we_2;

public final class CorrelationIdProxy extends we_2 {

    public CorrelationIdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
    }

}
