/*
 * Pairs a kind tag with two untyped slots and serves several library callback interfaces, each
 * method casting first and second to the types it needs. The constructor used decides what the
 * slots hold, so a method only works on holders built for it.
 */
package device.services;

import com.google.android.gms.internal.ads.a70;
import com.google.android.gms.internal.ads.a80;
import com.google.android.gms.internal.ads.cl2;
import com.google.android.gms.internal.ads.g91;
import com.google.android.gms.internal.ads.ig2;
import com.google.android.gms.internal.ads.jg2;
import com.google.android.gms.internal.ads.qs0;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.k5_2;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import k8.i8_2;
import k8.j6_2;

public final class ObjectHolder
        implements a80 , g91 , i0_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public static ObjectHolder instance;

    public ObjectHolder(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind at 6 and stores the owner in second and the payload in first, the reverse of the
     * argument order.
     */
    public ObjectHolder(j6_2 owner, i8_2 payload) {
        this.kind = 6;
        this.second = owner;
        this.first = payload;
    }

    /**
     * Runs o() on the owner, clears its k flag, calls Q(), then hands the throwable and a message
     * to j().g.a.
     */
    public final void handleFailure(Throwable throwable) {
        ((j6_2)this.second).o();
        j6_2 owner = (j6_2)this.second;
        owner.k = false;
        owner.Q();
        ((j6_2)this.second).j().g.a(throwable, "registerTriggerAsync failed with throwable");
    }
    @Override
    public final k5_2 h(com.google.android.gms.internal.measurement.o_2 value) {
        // Works on the result of d(), not on first itself, and stores value under the key held in
        // second.
        k5_2 copy = ((k5_2)this.first).d();
        copy.e((String)this.second, value);
        return copy;
    }


    @Override
    public final void e_4(Object object) {
        // Only kind 3 forwards first and second to the listener; every other kind does nothing.
        switch (this.kind) {
            case 3: {
                ((jg2)object).e((ig2)this.first, (cl2)this.second);
                return;
            }
        }
        jg2 listener = (jg2)object;
    }

    @Override
    public final void i(String commands, int n, String string, boolean flag) {
        ((qs0)this.first).getClass();
        // The arguments are ignored; the getClass() call throws if first is null, before second is
        // touched; then o0() and U().v() run on second.
        a70 target = (a70)this.second;
        target.o0();
        target.U().v();
        return;
    }

    public ObjectHolder(int kind) {
        this.kind = kind;

        // Kind 1 gets an AtomicReference and a u.b_2 container; any other kind gets two empty
        // HashMaps.
        switch (kind) {
            case 1:
                first = new AtomicReference<>();
                second = new u.b_2<>();
                break;
            default:
                first = new HashMap<>();
                second = new HashMap<>();
                break;
        }
    }
}
