/*
 * Stand-in for Google Play Billing, which is not served here and whose store cannot be reached:
 * only the calls that ProVersionPurchaseActivity makes. The store never answers, so nothing is
 * ever bought: every request ends with SERVICE_UNAVAILABLE.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int OK = 0;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    private static final BillingResult UNREACHABLE =
            new BillingResult(BillingResponseCode.SERVICE_UNAVAILABLE, "The store cannot be reached");

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesListener;

    private BillingClient(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    /**
     * The context is ignored in this stub, whereas the real builder keeps it so the client can
     * bind to the Play Store service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        handler.post(() -> listener.onBillingSetupFinished(UNREACHABLE));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        handler.post(() -> listener.onSkuDetailsResponse(UNREACHABLE, null));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        handler.post(() -> purchasesListener.onPurchasesUpdated(UNREACHABLE, null));
        return UNREACHABLE;
    }

    /**
     * Only drops callbacks still queued, because this stub opens no service connection to close.
     */
    public void endConnection() {
        handler.removeCallbacksAndMessages(null);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
