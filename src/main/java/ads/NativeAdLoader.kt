package ads

import android.app.Activity
import androidx.lifecycle.Lifecycle
import app.brands.PreferenceStore
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.smart.tvremote.all.tv.control.universal.tet.R

/**
 * Native ads of the newer screens: one large ad per call, for free users and only where the
 * screen's remote-config switch (remoteKey) is on; a preloaded ad is handed over as it is.
 */
object NativeAdLoader {
    fun loadLarge(
        activity: Activity,
        lifecycle: Lifecycle,
        container: PreferenceStore,
        remoteKey: String,
        screenTag: String,
        preloadedAd: NativeAd?,
        onResult: (NativeAd) -> Unit,
        onRetry: () -> Unit,
        onFail: () -> Unit,
    ) {
        // Purchased users and a switched-off key end here, before any preloaded ad or request is
        // used.
        if (container.isAppPurchased || !FirebaseRemoteConfig.getInstance().getBoolean(remoteKey)) {
            onFail()
            return
        }
        // A preloaded ad skips the network and is handed over with no lifecycle check.
        if (preloadedAd != null) {
            onResult(preloadedAd)
            return
        }
        // The ad unit id is the string resource large_native, and each call sends one request.
        AdLoader.Builder(activity, activity.getString(R.string.large_native))
            .forNativeAd { ad ->
                // A screen that is gone gets nothing; its ad is released.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) onResult(ad) else ad.destroy()
            }
            .withAdListener(object : AdListener() {
                // A failed load reports onFail once and is not retried here.
                override fun onAdFailedToLoad(error: LoadAdError) = onFail()
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
