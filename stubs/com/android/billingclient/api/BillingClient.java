/*
 * Stand-in for com.android.billingclient.api.BillingClient of Google Play Billing, which can't be
 * had here (the library is not in the pom). It connects at once, answers product queries from its
 * own product list below and answers every purchase flow unpaid (the user cancelled). Only a
 * test's own call to approveNextPurchase() lets the next purchase flow go through.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class BillingClient {

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String SUBS = "subs";
    }

    /** The products this stand-in sells, as the JSON a product query answers with. */
    private static final String[] PRODUCTS = {
        "{\"productId\":\"affirmation_premium_annual\",\"type\":\"subs\",\"price\":\"$29.99\","
            + "\"price_amount_micros\":29990000,\"price_currency_code\":\"USD\","
            + "\"title\":\"Grow Premium (annual)\",\"subscriptionPeriod\":\"P1Y\"}",
        "{\"productId\":\"affirmation_premium_month\",\"type\":\"subs\",\"price\":\"$4.99\","
            + "\"price_amount_micros\":4990000,\"price_currency_code\":\"USD\","
            + "\"title\":\"Grow Premium (monthly)\",\"subscriptionPeriod\":\"P1M\"}",
    };

    private static volatile boolean approveNextPurchase;

    private final PurchasesUpdatedListener listener;
    private final Set<String> issuedTokens = new HashSet<>();

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * Test hook: the next purchase flow of any client ends paid. Nothing in the app calls this; a
     * test does, before it starts the purchase.
     */
    public static void approveNextPurchase() {
        approveNextPurchase = true;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    /** Answers with the products of the list whose id and type the query names. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        for (String json : PRODUCTS) {
            SkuDetails details = new SkuDetails(json);
            if (params.getSkusList().contains(details.getSku()) && params.getType().equals(details.getType())) {
                found.add(details);
            }
        }
        responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), found);
    }

    /**
     * The flow ends at once and its outcome goes to the client's PurchasesUpdatedListener: the user
     * cancelled, unless a test approved this purchase.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!approveNextPurchase) {
            listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
            return new BillingResult(BillingResponseCode.OK);
        }
        approveNextPurchase = false;
        String token = UUID.randomUUID().toString();
        String json;
        try {
            json = new JSONObject()
                .put("orderId", "GPA.STANDIN-" + token.substring(0, 8))
                .put("productId", params.getSkuDetails().getSku())
                .put("purchaseTime", System.currentTimeMillis())
                .put("purchaseState", Purchase.PurchaseState.PURCHASED)
                .put("purchaseToken", token)
                .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        issuedTokens.add(token);
        List<Purchase> purchases = new ArrayList<>();
        purchases.add(new Purchase(json));
        listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), purchases);
        return new BillingResult(BillingResponseCode.OK);
    }

    /** Acknowledges only a purchase this client made. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        int code = issuedTokens.contains(params.getPurchaseToken())
            ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        responseListener.onAcknowledgePurchaseResponse(new BillingResult(code));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
