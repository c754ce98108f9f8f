// Stand-in for com.android.billingclient.api.ProductDetails (Google Play Billing Library): a one-time
// product; the stand-in store has no price list, so its price reads as a placeholder.
package com.android.billingclient.api;

public final class ProductDetails {
    private final String productId;
    private final OneTimePurchaseOfferDetails offer;

    ProductDetails(String productId) {
        this.productId = productId;
        this.offer = new OneTimePurchaseOfferDetails("offer:" + productId);
    }

    public String getProductId() {
        return productId;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return offer;
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String offerToken;

        OneTimePurchaseOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        /**
         * This is fixed text here, while the library returns the store's localized price.
         */
        public String getFormattedPrice() {
            return "Placeholder price";
        }

        public String getOfferToken() {
            return offerToken;
        }
    }
}
