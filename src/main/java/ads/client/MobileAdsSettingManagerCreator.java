/*
 * Turns a binder obtained through RemoteCreator into a MobileAdsSettingManager.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.RemoteCreator;

public final class MobileAdsSettingManagerCreator extends RemoteCreator {

    /**
     * Returns null for a null binder. When the binder is in-process and already a
     * MobileAdsSettingManager, that local object is returned. Otherwise a new
     * MobileAdsSettingManager wraps the binder.
     */
    @Override
    public final Object a(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
        return queryLocalInterface instanceof MobileAdsSettingManager ? (MobileAdsSettingManager) queryLocalInterface : new MobileAdsSettingManager(iBinder);
    }

    public MobileAdsSettingManagerCreator(String str) {
        super(str);
    }
}
