/*
 * Pairs an empty SparseIntArray of counts with the DefaultPolicy singleton; nothing here reads or
 * writes either one.
 */
package app.binding;

import android.util.SparseIntArray;

import app.common.DefaultPolicy;
import app.common.Policy;

public final class ValueStore {
    public final SparseIntArray counts;
    public final Policy policy;

    public ValueStore() {
        DefaultPolicy policy = DefaultPolicy.INSTANCE;
        this.counts = new SparseIntArray();
        this.policy = policy;
    }
}
