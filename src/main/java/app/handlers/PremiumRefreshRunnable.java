/*
 * Runnable that calls openMainAndFinish on the premium activity with the flag captured at
 * construction, so that navigation can be handed to anything accepting a Runnable.
 */
package app.handlers;

import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.PremiumActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumRefreshRunnable implements Runnable {
    public final PremiumActivity activity;
    public final boolean enabled;

    public PremiumRefreshRunnable(PremiumActivity premiumActivity, boolean enabled) {
        this.activity = premiumActivity;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        PremiumActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.openMainAndFinish(enabled);
    }
}
