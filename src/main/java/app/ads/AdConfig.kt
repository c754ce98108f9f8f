package app.ads

import android.content.Context
import android.net.ConnectivityManager
import app.network.ConnectivityChecker
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * What the ad code asks before each request: the user's consent state and whether there is a network.
 */
class AdConfig(context: Context) {
    /**
     * canRequestAds() on this object gates every request, for example
     * BannerAdController.canRequest.
     */
    val consentInfo: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)
    val network = ConnectivityChecker(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
}
