/*
 * Stand-in for Google Play Billing, which is not served here and whose store cannot be reached:
 * only the calls that ProVersionPurchaseActivity makes. The store never answers, so nothing is
 * ever bought: every request ends with SERVICE_UNAVAILABLE.
 */
package com.android.billingclient.api;

public class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    private final int purchaseState;

    public Purchase(int purchaseState) {
        this.purchaseState = purchaseState;
    }

    public int getPurchaseState() {
        return purchaseState;
    }
}
