/*
 * Click handler on the premium screen that either shows a loaded interstitial first or moves on at
 * once through openMainAndFinish, passing its enabled flag either way.
 */
package app.handlers;

import android.view.View;

import app.ads.AdConfigNativeHelper;
import app.ads2.InterstitialAdManager;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.PremiumActivity;
import com.smart.tvremote.all.tv.control.universal.tet.ui.activities.PremiumCallback;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumClickListener implements View.OnClickListener {
    public final boolean enabled;
    public final PremiumActivity activity;

    public PremiumClickListener(PremiumActivity premiumActivity, boolean enabled) {
        this.enabled = enabled;
        this.activity = premiumActivity;
    }

    @Override
    public final void onClick(View view) {
        int REQUEST_CODE = PremiumActivity.DEFAULT_VALUE3;
        PremiumActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        boolean enabled = this.enabled;
        // The ad path needs all three conditions: enabled is true, no interstitial has been shown
        // yet, and one is loaded. Otherwise, including whenever enabled is false, the screen moves
        // on right away. PremiumCallback carries the same flag forward for use after the ad.
        if (enabled && !activity.getInterstitialController().adShown && activity.getInterstitialController().ad != null) {
            activity.getInterstitialController().showOrLoad(activity.getActivity(), "Premium_ACTIVITY", AdConfigNativeHelper.interstitialSplashEnabled, new PremiumCallback(activity, enabled), true, true);
        } else {
            activity.openMainAndFinish(enabled);
        }
    }
}
