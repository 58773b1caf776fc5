/*
 * Stand-in for com.android.billingclient.api.BillingClientStateListener of Google Play Billing
 * (see BillingClient).
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
}
