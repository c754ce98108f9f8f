/*
 * Pairs two objects in fields typed Object: either a custom event adapter with its callback, or,
 * from the no-argument constructor, two new AtomicIntegers, each starting at zero.
 */
package app.adview;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

import java.util.concurrent.atomic.AtomicInteger;

import mediation.AdapterCallback;

public final class CustomEventWrapper implements ActivityModule {
    public final Object adapter;
    public final Object listener;

    public CustomEventWrapper(CustomEventAdapter adapter, AdapterCallback listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    public CustomEventWrapper() {
        this.adapter = new AtomicInteger();
        this.listener = new AtomicInteger();
    }
}
