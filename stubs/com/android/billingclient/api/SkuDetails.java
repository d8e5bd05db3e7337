// Stand-in for the billing library's SKU details, read from their JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
    public final String a;
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        this.a = json;
        this.b = new JSONObject(json);
    }

    public String a() {
        return b.optString("productId");
    }

    public String b() {
        return b.optString("type");
    }

    public String c() {
        return b.optString("packageName");
    }
}
