// Stand-in for com.android.billingclient.api.BillingClient (Google Play Billing Library). Nothing goes
// to a store: the connection comes up at once, every product asked for is listed as a one-time product,
// and a launched purchase flow ends unpaid (USER_CANCELED). Only a test's own call to
// confirmNextPurchaseForTest() makes the next purchase flow end bought (PURCHASED).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    private static boolean confirmNextPurchase;
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Test hook: the next purchase flow launched by any client ends with the product bought. */
    public static synchronized void confirmNextPurchaseForTest() {
        confirmNextPurchase = true;
    }

    private static synchronized boolean takeConfirmation() {
        boolean confirmed = confirmNextPurchase;
        confirmNextPurchase = false;
        return confirmed;
    }

    /**
     * The context is neither kept nor checked here; the library's builder rejects a missing
     * context when build() is called.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        main.post(() -> {
            if (!ready) {
                responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), Collections.emptyList());
                return;
            }
            List<ProductDetails> details = new ArrayList<>();
            for (QueryProductDetailsParams.Product product : params.products) {
                details.add(new ProductDetails(product.productId));
            }
            responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
        });
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
        if (params.productDetailsParamsList.isEmpty()) return new BillingResult(BillingResponseCode.DEVELOPER_ERROR);
        List<String> products = new ArrayList<>();
        for (BillingFlowParams.ProductDetailsParams p : params.productDetailsParamsList) {
            products.add(p.productDetails.getProductId());
        }
        boolean bought = takeConfirmation();
        main.post(() -> {
            if (bought) {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK),
                        Collections.singletonList(new Purchase(products, Purchase.PurchaseState.PURCHASED)));
            } else {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
            }
        });
        return new BillingResult(BillingResponseCode.OK);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Nothing is checked here either: the library's build() throws IllegalArgumentException
         * when no purchases listener was set.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int DEVELOPER_ERROR = 5;
    }

    public interface ProductType {
        String INAPP = "inapp";
    }
}
