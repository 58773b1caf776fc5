/*
 * Stand-in for com.android.billingclient.api.Purchase of Google Play Billing (see BillingClient):
 * a bought product, read from its JSON. Its one field is that JSON, so PreferenceStore can keep it
 * through Gson.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {

    public @interface PurchaseState {
        int PURCHASED = 1;
    }

    private final String originalJson;

    public Purchase(String originalJson) {
        this.originalJson = originalJson;
    }

    private JSONObject json() {
        try {
            return new JSONObject(originalJson);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getPurchaseState() {
        return json().optInt("purchaseState");
    }

    public String getPurchaseToken() {
        return json().optString("purchaseToken");
    }
}
