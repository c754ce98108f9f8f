package manager

import android.content.Context
import app.ads.NetworkRepository
import app.brands.PreferenceStore
import app.network.ConnectivityChecker
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.smart.tvremote.all.tv.control.universal.tet.R

/**
 * The purchase helper of the premium screen: connects to the store, fetches the premium product
 * (PurchaseListener.onPurchase hands over its details) and hears how a purchase flow ended
 * (LoadListener). It alone writes the premium flag, and only when the store reports the product
 * bought.
 */
class AdManager(
    context: Context,
    networkRepository: NetworkRepository,
    private val prefHelper: PreferenceStore,
) : PurchasesUpdatedListener {

    interface LoadListener {
        /** The store confirmed the purchase; the app is premium from now on. */
        fun onAdLoaded()

        /** The purchase flow ended without a purchase. */
        fun onAdLoadFailed()
    }

    interface PurchaseListener {
        /** The premium product's details, needed to start its purchase. */
        fun onPurchase(info: ProductDetails)
    }

    @JvmField
    val internetController = ConnectivityChecker(networkRepository.connectivityManager)

    @JvmField
    var billingClient: BillingClient? = BillingClient.newBuilder(context).setListener(this).build()
    private val productId = context.getString(R.string.premium_product_id)
    /**
     * Each kind holds one listener; setting a new one replaces the old one.
     */
    private var loadListener: LoadListener? = null
    private var purchaseListener: PurchaseListener? = null

    fun setLoadListener(listener: LoadListener) {
        loadListener = listener
    }

    fun setPurchaseListener(listener: PurchaseListener) {
        purchaseListener = listener
    }

    /**
     * False when the client is null or not yet connected.
     */
    fun isBillingState(): Boolean = billingClient?.isReady == true

    /** Asks the connected store for the premium product. */
    fun onReady() {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId).setProductType(BillingClient.ProductType.INAPP).build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        // Only the product with the matching id is passed on. An error code or no match leaves
        // purchaseListener uncalled.
        billingClient?.queryProductDetailsAsync(params) { result, details ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                details.firstOrNull { it.productId == productId }?.let { purchaseListener?.onPurchase(it) }
            }
        }
    }

    /** Connects to the store, then asks for the product. */
    fun requestAd() {
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // The product is queried only after a successful setup; a failed setup reports
                // nothing.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) onReady()
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Counts as bought only with an OK code and a PURCHASED entry for this product. A pending
        // purchase, a null list or only other products counts as failed.
        val bought = billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
            purchases.orEmpty().any {
                it.purchaseState == Purchase.PurchaseState.PURCHASED && productId in it.products
            }
        if (bought) {
            // The key keeps its original spelling: PreferenceStore.isAppPurchased reads it.
            prefHelper.prefs.edit().putBoolean("AppPurhcased", true).apply()
            loadListener?.onAdLoaded()
        } else {
            loadListener?.onAdLoadFailed()
        }
    }
}
