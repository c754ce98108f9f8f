/*
 * Runs one of several tasks, picked by kind in run(). Kinds 0, 2, 3, 4 and 5 have their own
 * branches; kind 1 and any other value fall to the default branch. Each branch casts target and
 * argument to the types it expects, so each kind must be built with matching objects.
 */
package dispatch;

import com.google.android.gms.internal.ads.cl;
import com.google.android.gms.internal.ads.eh1;
import com.google.android.gms.internal.ads.ig2;
import com.google.android.gms.internal.ads.kh1;
import com.google.android.gms.internal.ads.kn1;
import com.google.android.gms.internal.ads.lc1;
import com.google.android.gms.internal.ads.oe2;
import com.google.android.gms.internal.ads.uh2;
import com.google.android.gms.internal.ads.vd2;
import com.google.android.gms.internal.ads.wg2;

import java.util.concurrent.Future;

import k8.q8_2;
import k8.r5_2;
import k8.z8_2;

import ads.client.l2_2;

/* Runnable that performs one of several tasks, selected by kind. */
public final class TaskDispatcher implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskDispatcher(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Future future = (Future) this.target;
                // A future that has already finished or been cancelled is left alone. Otherwise it
                // is cancelled with interruption, the message is logged, and the optional runnable
                // runs; a null runnable is skipped.
                if (future.isDone() || future.isCancelled()) {
                    return;
                }
                Runnable runnable = (Runnable) this.argument;
                future.cancel(true);
                com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Async task is taking too long, cancel it!");
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            case 2:
                ((lc1) this.target).e.d.J((l2_2) this.argument);
                return;
            case 3:
                ((kh1) this.target).f.c.A((eh1) this.argument);
                return;
            case 4:
                uh2 owner = (uh2) this.target;
                vd2 data = (vd2) this.argument;
                owner.getClass();
                // The empty block waits until no other thread holds data's lock before the event
                // is built.
                synchronized (data) {
                }
                int i = kn1.a;
                wg2 dispatcher = ((oe2) owner.b).a.p;
                // The event info is built from d.e, and the event is posted with code 1013 and the
                // data wrapped in a cl.
                ig2 eventInfo = dispatcher.E(dispatcher.d.e);
                dispatcher.D(eventInfo, 1013, new cl(eventInfo, 5, data));
                return;
            case 5:
                r5_2 handler = (r5_2) this.argument;
                handler.a.S();
                q8_2 worker = handler.a;
                z8_2 parcel = (z8_2) this.target;
                // The order is S(), then m().o(), then T(), then the check on parcel.a; f(parcel)
                // runs only after these.
                worker.m().o();
                worker.T();
                p7.l_2.e(parcel.a);
                worker.f(parcel);
                return;
            default:
                o8.r_2 completion = (o8.r_2) this.argument;
                // The listener is read and called under completion.b's lock. A null listener skips
                // the call, so k() on the target runs only when a listener exists.
                synchronized (completion.b) {
                    o8.e_2 listener = completion.c;
                    if (listener != null) {
                        listener.onSuccess(((o8.g_2) this.target).k());
                    }
                }
                return;
        }
    }

    /**
     * Argument-first order; fields match the target-first constructor above.
     */
    public TaskDispatcher(Object argument, Object target, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }
}
