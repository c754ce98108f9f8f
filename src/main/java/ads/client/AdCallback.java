/*
 * Binder interface whose only call, onSignal, carries no arguments.
 */
package ads.client;

import android.os.IInterface;

public interface AdCallback extends IInterface {
    void onSignal();

}
