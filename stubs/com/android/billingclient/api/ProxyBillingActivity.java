// Stand-in for the app store's purchase screen and billing service: it gives buy intents, sells
// nothing unless a test sets answersPaid, answers by broadcast to the billing client and acknowledges
// only the purchases that it made.
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Answers purchases itself from answersPaid. The library's activity only launches the store's buy
 * intent and relays its answer.
 */
public final class ProxyBillingActivity extends Activity {
    public static final String PURCHASES_UPDATED = "c.a.a.a.PURCHASES_UPDATED";
    public static final String PURCHASES = "PURCHASES";
    public static boolean answersPaid;
    static final Set<String> purchaseTokens = new HashSet<>();

    public static Bundle getBuyIntent(Context context, String sku, String type, Bundle extras) {
        Intent intent = new Intent(context, ProxyBillingActivity.class).putExtras(extras)
                .putExtra("sku", sku).putExtra("type", type);
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }

    public static int acknowledge(String purchaseToken) {
        return purchaseTokens.contains(purchaseToken) ? 0 : 8;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent answer = new Intent(PURCHASES_UPDATED).setPackage(getPackageName());
        if (getIntent().getParcelableExtra("BUY_INTENT") == null) {
            answer.putExtra("RESPONSE_CODE", 6);
        } else if (answersPaid) {
            String purchaseToken = UUID.randomUUID().toString();
            purchaseTokens.add(purchaseToken);
            ArrayList<String> purchases = new ArrayList<>();
            purchases.add(purchaseToken);
            answer.putExtra("RESPONSE_CODE", 0).putStringArrayListExtra(PURCHASES, purchases);
        } else {
            answer.putExtra("RESPONSE_CODE", 1);
        }
        sendBroadcast(answer);
        finish();
    }
}
