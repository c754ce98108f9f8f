// Stand-in for com.android.billingclient.api.Purchase (Google Play Billing Library).
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
    private final List<String> products;
    private final int purchaseState;

    /**
     * The library parses a purchase from its JSON and signature, not from these two fields.
     */
    Purchase(List<String> products, int purchaseState) {
        this.products = products;
        this.purchaseState = purchaseState;
    }

    public List<String> getProducts() {
        return products;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public interface PurchaseState {
        int PURCHASED = 1;
    }
}
