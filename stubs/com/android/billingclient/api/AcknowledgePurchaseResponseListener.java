/*
 * Stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener of Google Play
 * Billing (see BillingClient).
 */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
