// Stand-in for the billing library's ProductDetails (the library isn't served): a product as the
// Play Store describes it in JSON, with its one-time offer and its subscription offers. Nothing here
// creates one; the store's answer is its only source.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetails {
    private final JSONObject parsedJson;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;
    private final List<JSONObject> subscriptionOfferDetails;

    public ProductDetails(String jsonString) throws JSONException {
        this.parsedJson = new JSONObject(jsonString);
        JSONObject oneTime = parsedJson.optJSONObject("oneTimePurchaseOfferDetails");
        this.oneTimePurchaseOfferDetails = oneTime == null ? null : new OneTimePurchaseOfferDetails(oneTime);
        JSONArray offers = parsedJson.optJSONArray("subscriptionOfferDetails");
        if (offers == null) {
            this.subscriptionOfferDetails = null;
        } else {
            this.subscriptionOfferDetails = new ArrayList<>();
            for (int i = 0; i < offers.length(); i++) {
                subscriptionOfferDetails.add(offers.getJSONObject(i));
            }
        }
    }

    // The one-time purchase offer, or null for a subscription.
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    // The subscription offers, or null for a one-time product.
    public List<JSONObject> getSubscriptionOfferDetails() {
        // These are raw JSON objects here, where the library gives parsed
        // SubscriptionOfferDetails.
        return subscriptionOfferDetails;
    }

    // The product type ("inapp", "subs", ...).
    public String getProductType() {
        return parsedJson.optString("type");
    }

    // The package the product belongs to, empty when the store gave none.
    public String getPackageName() {
        return parsedJson.optString("packageName");
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String offerToken;

        OneTimePurchaseOfferDetails(JSONObject json) {
            this.offerToken = json.optString("offerIdToken", null);
        }

        // The offer's token, or null when the store gave none.
        public String getOfferToken() {
            return offerToken;
        }
    }
}
