package app.ads2

import com.google.android.gms.internal.ads.rd0
import o6.k_2
import y6.a_2

class InterstitialLoadListener(private val owner: InterstitialAdManager) : rd0() {

    /**
     * A failed load clears any held ad and allows the next load request.
     */
    override fun d0(error: k_2) {
        owner.ad = null
        owner.canLoad = true
    }

    /**
     * Stores the loaded ad and reopens loading so later calls can reload.
     */
    override fun e0(loadedAd: Any) {
        owner.ad = loadedAd as a_2
        owner.canLoad = true
    }
}
