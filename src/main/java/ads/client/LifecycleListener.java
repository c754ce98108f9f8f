/*
 * Binder interface with five lifecycle callbacks, of which only onStarted carries data.
 */
package ads.client;

import android.os.IInterface;

public interface LifecycleListener extends IInterface {
    void onChanged();

    void onPaused();

    void onResumed();

    void onStopped();

    void onStarted(AppEventParcel appEventParcel);
}
