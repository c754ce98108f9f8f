/*
 * Wraps one listener for ListenerHelper. The only constructor leaves secondaryListener null.
 */
package ads.client;

import com.google.android.gms.internal.ads.in;
import com.google.android.gms.internal.ads.zn;

import mobileads.ListenerHelper;

public final class ListenerHolder implements ListenerHelper {

    public final in listener;

    public final zn secondaryListener;

    public ListenerHolder(in listener) {
        this.listener = listener;
        this.secondaryListener = null;
    }

}
