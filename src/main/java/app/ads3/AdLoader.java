/*
 * Offers a static load that checks its arguments and the calling thread, then, depending on two
 * flags, either queues an AdLoadTask on the c30.b executor or calls d on a new w00 directly;
 * subclasses supply show and getAdapter.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.c30;
import com.google.android.gms.internal.ads.lv0;
import com.google.android.gms.internal.ads.pk;
import com.google.android.gms.internal.ads.w00;
import com.google.android.gms.internal.ads.yl;

import app.ads.LoadRequest;
import app.ads.DatabaseWrapper;

import app.binding.Checks;

import ads.client.AdsClientFlags;

public abstract class AdLoader {
    public abstract void show(Activity activity);
    public abstract DatabaseWrapper getAdapter();

    public static void load(Context context, String adUnitId, LoadRequest request, lv0 loadCallback) {
        if (context == null) {
            throw new NullPointerException("Context cannot be null.");
        }
        if (adUnitId == null) {
            throw new NullPointerException("AdUnitId cannot be null.");
        }
        Checks.checkMainThread("#008 Must be called on the main UI thread.");
        pk.a(context);
        // Both flags must be true to load off the caller's thread; the second is read only when
        // yl.k.f() is true, and on the inline path an IllegalStateException reaches the caller.
        if (((Boolean) yl.k.f()).booleanValue() && ((Boolean) AdsClientFlags.instance.flags.a(pk.x9)).booleanValue()) {
            c30.b.execute(new AdLoadTask(context, adUnitId, request, loadCallback));
        } else {
            new w00(context, adUnitId).d(request.requestData, loadCallback);
        }
    }
}
