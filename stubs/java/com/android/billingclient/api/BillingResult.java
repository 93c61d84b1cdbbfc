/*
 * Stand-in for Google Play Billing, which is not served here and whose store cannot be reached:
 * only the calls that ProVersionPurchaseActivity makes. The store never answers, so nothing is
 * ever bought: every request ends with SERVICE_UNAVAILABLE.
 */
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
