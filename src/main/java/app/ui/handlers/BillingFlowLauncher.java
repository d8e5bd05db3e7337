package app.ui.handlers;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import c.a.a.a.b0;
import c.a.a.a.c0;
import c.a.a.a.p;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.senyuk.o2levelinatmospheresns.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds and launches a purchase for the first SKU it is given. Argument faults throw. Each
 * client-side failure passes a result to client.d.b.a.d with a null list and returns without
 * starting an activity.
 */
public final class BillingFlowLauncher {
    public BillingFlowLauncher(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public final MainActivity mainActivity;

    public final void launchBillingFlow(c.a.a.a.f billingResult, List list) {

        MainActivity mainActivity = this.mainActivity;

        Intrinsics.checkNotNullParameter(mainActivity, "this$0");

        Intrinsics.checkNotNullParameter(billingResult, "billingResult");

        // A nonzero a, a null list or an empty list returns silently, with nothing reported.
        if (billingResult.a != 0 || list == null || list.size() <= 0) {
            return;
        }

        // Only the first element is used, and it must be a SkuDetails or the cast throws.
        Object obj = list.get(0);

        final SkuDetails firstSku = (SkuDetails) obj;
        ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();

        skuDetailsList.add(firstSku);

        if (skuDetailsList.isEmpty()) {
            throw new IllegalArgumentException("SkuDetails must be provided.");
        }

        int fore = skuDetailsList.size();

        int imt = 0;

        // A null first element is rejected here with IllegalArgumentException.
        while (imt < fore) {
            int nextIndex = imt + 1;

            if (skuDetailsList.get(imt) == null) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }

            imt = nextIndex;
        }

        if (skuDetailsList.size() > 1) {
            SkuDetails skuDetails = skuDetailsList.get(0);
            final String firstType = skuDetails.b();
            int forCounter = skuDetailsList.size();

            for (int i8 = 0; i8 < forCounter; i8++) {
                final SkuDetails sku = skuDetailsList.get(i8);
                // A pair in which either side is "play_pass_subs" is exempt from the same-type and
                // same-package rules.
                if (!firstType.equals("play_pass_subs") && !sku.b().equals("play_pass_subs") && !firstType.equals(sku.b())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }

            final String packageName = skuDetails.c();
            int packageCheckCount = skuDetailsList.size();

            for (int i9 = 0; i9 < packageCheckCount; i9++) {
                final SkuDetails sku = skuDetailsList.get(i9);
                if (!firstType.equals("play_pass_subs") && !sku.b().equals("play_pass_subs") && !packageName.equals(sku.c())) {
                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                }
            }
        }

        final c.a.a.a.e paramBuilder = new c.a.a.a.e();
        // A nonempty c() on the first SKU sets a. That alone counts as an extra at 352, so it then
        // requires client.k.
        paramBuilder.a = !skuDetailsList.get(0).c().isEmpty();
        paramBuilder.b = null;
        paramBuilder.e = null;
        paramBuilder.c = null;
        paramBuilder.d = null;
        paramBuilder.f = 0;
        paramBuilder.g = skuDetailsList;

        paramBuilder.h = false;
        Intrinsics.checkNotNullExpressionValue(paramBuilder,
                "newBuilder()\n                            .setSkuDetails(skuDetailsList[0])\n                            .build()");

        c.a.a.a.b_2 billingClient = mainActivity.billingClient;
        Intrinsics.checkNotNull(billingClient);

        c.a.a.a.c_2 client = (c.a.a.a.c_2) billingClient;

        if (!client.a()) {
            billingResult = p.l;
            client.d.b.a.d(billingResult, null);
            return;
        }

        ArrayList<SkuDetails> purchaseSkus = new ArrayList<>();
        purchaseSkus.addAll(paramBuilder.g);
        SkuDetails primarySku = (SkuDetails) purchaseSkus.get(0);
        String type = primarySku.b();
        if (type.equals("subs") && !client.h) {
            c.b.b.a.e.e.a_2.b("BillingClient", "Current client doesn't support subscriptions.");
            c.a.a.a.f error = p.n;
            client.d.b.a.d(error, null);
            return;
        }
        String oldSku = paramBuilder.c;
        if (oldSku != null && !client.i) {
            c.b.b.a.e.e.a_2.b("BillingClient", "Current client doesn't support subscriptions update.");
            c.a.a.a.f error = p.o;
            client.d.b.a.d(error, null);
            return;
        }

        // Any of these fields being set counts as extra parameters. Those are refused unless
        // client.k is true.
        boolean hasExtras = paramBuilder.h || paramBuilder.b != null || paramBuilder.e != null || paramBuilder.f != 0 || paramBuilder.a;
        if (hasExtras && !client.k) {
            c.b.b.a.e.e.a_2.b("BillingClient", "Current client doesn't support extra params for buy intent.");
            c.a.a.a.f error = p.g;
            client.d.b.a.d(error, null);
            return;
        }

        if (purchaseSkus.size() > 1 && !client.r) {
            c.b.b.a.e.e.a_2.b("BillingClient", "Current client doesn't support multi-item purchases.");
            c.a.a.a.f error = p.p;
            client.d.b.a.d(error, null);
            return;
        }
        // Joins String.valueOf of each SKU with ", " for logging. Two SKUs give "A, B".
        String skuList = "";
        for (int i2 = 0; i2 < purchaseSkus.size(); i2++) {
            String prefix = String.valueOf(skuList);
            String item = String.valueOf(purchaseSkus.get(i2));
            StringBuilder builder = new StringBuilder(prefix.length() + item.length());
            builder.append(prefix);
            builder.append(item);
            skuList = builder.toString();
            if (i2 < purchaseSkus.size() - 1) {
                skuList = String.valueOf(skuList).concat(", ");
            }
        }
        int length = String.valueOf(skuList).length();
        // 41 is the combined length of the two fixed literals (28 + 13). The capacity is only a
        // sizing hint.
        c.b.b.a.e.e.a_2.a("BillingClient", new StringBuilder(length + 41 + type.length())
                .append("Constructing buy intent for ").append(skuList)
                .append(", item type: ").append(type).toString());

        final Callable callable;

        // With client.k, everything goes into a Bundle for b0. Otherwise c0 is used when c is set,
        // and h when it is not.
        if (client.k) {
            final boolean pendingPurchasesSupported = client.m;
            final boolean pendingPurchasesEnabled = client.s;
            String libraryVersion = client.b;

            final Bundle extraParams = new Bundle();
            extraParams.putString("playBillingLibraryVersion", libraryVersion);
            int prorationMode = paramBuilder.f;
            // Optional keys are added only when their field is set, so unset fields never appear
            // in the Bundle.
            if (prorationMode != 0) {
                extraParams.putInt("prorationMode", prorationMode);
            }
            if (!TextUtils.isEmpty(paramBuilder.b)) {
                extraParams.putString("accountId", paramBuilder.b);
            }
            if (!TextUtils.isEmpty(paramBuilder.e)) {
                extraParams.putString("obfuscatedProfileId", paramBuilder.e);
            }
            if (paramBuilder.h) {
                extraParams.putBoolean("vr", true);
            }
            if (!TextUtils.isEmpty(paramBuilder.c)) {
                extraParams.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(paramBuilder.c)));
            }
            if (!TextUtils.isEmpty(paramBuilder.d)) {
                extraParams.putString("oldSkuPurchaseToken", paramBuilder.d);
            }

            if (!TextUtils.isEmpty(null)) {
                extraParams.putString("oldSkuPurchaseId", null);
            }
            if (!TextUtils.isEmpty(null)) {
                extraParams.putString("paymentsPurchaseParams", null);
            }
            if (pendingPurchasesSupported && pendingPurchasesEnabled) {
                extraParams.putBoolean("enablePendingPurchases", true);
            }
            ArrayList<SkuDetails> tokenSkus = new ArrayList<>();
            ArrayList<String> offerIdTokens = new ArrayList<>();
            ArrayList<String> offerIds = new ArrayList<>();
            int hasOfferTypes = 0;
            ArrayList<Integer> offerTypes = new ArrayList<>();
            int skuCount = purchaseSkus.size();
            boolean hasOfferIdTokens = false;
            boolean hasOfferIds = false;
            // Each list gets one entry per SKU, even an empty one, so indexes line up with
            // purchaseSkus. A list is sent only if at least one entry is nonempty or nonzero.
            for (int i5 = 0; i5 < skuCount; i5++) {
                SkuDetails sku = (SkuDetails) purchaseSkus.get(i5);
                if (!sku.b.optString("skuDetailsToken").isEmpty()) {
                    tokenSkus.add(sku);
                }
                String originalJson = sku.a;
                String offerIdToken = "";
                try {
                    // The token comes from the raw JSON in sku.a. Malformed JSON leaves it as "".
                    offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                } catch (JSONException ignored) {
                }
                String offerId = sku.b.optString("offer_id");
                int offerType = sku.b.optInt("offer_type");
                offerIdTokens.add(offerIdToken);
                hasOfferIdTokens |= !TextUtils.isEmpty(offerIdToken);
                offerIds.add(offerId);
                hasOfferIds |= !TextUtils.isEmpty(offerId);
                offerTypes.add(Integer.valueOf(offerType));
                hasOfferTypes |= offerType != 0 ? 1 : 0;
            }
            if (!tokenSkus.isEmpty()) {
                ArrayList<String> tokens = new ArrayList<>();
                Iterator<SkuDetails> iterator = tokenSkus.iterator();
                while (iterator.hasNext()) {
                    tokens.add(iterator.next().b.optString("skuDetailsToken"));
                }
                extraParams.putStringArrayList("skuDetailsTokens", tokens);
            }
            if (hasOfferIdTokens) {
                // Offer id tokens need client.p_2. Otherwise p.h is reported and the partly built
                // Bundle is discarded.
                if (!client.p_2) {
                    billingResult = p.h;
                    client.d.b.a.d(billingResult, null);
                    return;
                }
                extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
            }
            if (hasOfferIds) {
                extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
            }
            if (hasOfferTypes != 0) {
                extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
            }
            // hasExtras is reused here to mean only that skuPackageName was added. That flag alone
            // decides version 15 below.
            hasExtras = false;
            if (!TextUtils.isEmpty(primarySku.c())) {
                extraParams.putString("skuPackageName", primarySku.c());
                hasExtras = true;
            }
            if (!TextUtils.isEmpty(null)) {
                extraParams.putString("accountName", null);
            }
            if (purchaseSkus.size() > 1) {
                // Indexes 1 and up are sent as additional SKUs; the first SKU is passed to b0
                // separately.
                ArrayList<String> additionalSkus = new ArrayList<>(purchaseSkus.size() - 1);
                ArrayList<String> additionalSkuTypes = new ArrayList<>(purchaseSkus.size() - 1);
                for (int i6 = 1; i6 < purchaseSkus.size(); i6++) {
                    additionalSkus.add(((SkuDetails) purchaseSkus.get(i6)).a());
                    additionalSkuTypes.add(((SkuDetails) purchaseSkus.get(i6)).b());
                }
                extraParams.putStringArrayList("additionalSkus", additionalSkus);
                extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
            }

            if (!TextUtils.isEmpty(mainActivity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                String stringExtra = mainActivity.getIntent().getStringExtra("PROXY_PACKAGE");
                extraParams.putString("proxyPackage", stringExtra);
                try {
                    // A missing proxy package records "package not found" instead of aborting the
                    // purchase.
                    extraParams.putString("proxyPackageVersion", client.e.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                } catch (PackageManager.NameNotFoundException notFound) {
                    extraParams.putString("proxyPackageVersion", "package not found");
                }
            }
            // Version is 15 if q and a package name are set, else 9 if m, else 7 if h, else 6. For
            // example, q false and m true gives 9.
            int version = client.q && hasExtras ? 15 : client.m ? 9 : paramBuilder.h ? 7 : 6;
            callable = new b0(client, version, primarySku, type, paramBuilder, extraParams);
        } else {
            callable = paramBuilder.c != null ? new c0(client, paramBuilder, primarySku) : new c.a.a.a.h(client, primarySku, type);
        }
        // Both the task limit and the wait are 5000 ms.
        Future future = client.f(callable, 5000L, null);
        try {
            Bundle bundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
            int responseCode = c.b.b.a.e.e.a_2.d(bundle, "BillingClient");
            c.b.b.a.e.e.a_2.e(bundle, "BillingClient");
            // A nonzero code is passed on in a new result whose a holds that code.
            if (responseCode != 0) {
                // 52 is the 41-character prefix plus up to 11 characters for an int such as
                // -2147483648.
                c.b.b.a.e.e.a_2.b("BillingClient", new StringBuilder(52)
                        .append("Unable to buy item, Error response code: ").append(responseCode).toString());
                c.a.a.a.f error = new c.a.a.a.f();
                error.a = responseCode;
                client.d.b.a.d(error, null);
                return;
            }
            Intent intent = new Intent(mainActivity, ProxyBillingActivity.class);
            // Only a zero response code reaches here; ProxyBillingActivity receives the returned
            // BUY_INTENT.
            intent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
            mainActivity.startActivity(intent);
        } catch (Exception e) {
            // A timeout or cancellation reports p.m. Any other exception, including a failed
            // Bundle cast, reports p.l below.
            if (e instanceof TimeoutException || e instanceof CancellationException) {
                int skuListLength = String.valueOf(skuList).length();
                // 68 is the length of the two fixed literals around skuList (50 + 18).
                c.b.b.a.e.e.a_2.b("BillingClient", new StringBuilder(skuListLength + 68)
                        .append("Time out while launching billing flow: ; for sku: ").append(skuList)
                        .append("; try to reconnect").toString());
                c.a.a.a.f error = p.m;
                client.d.b.a.d(error, null);
                return;
            }
            int skuListLength = String.valueOf(skuList).length();
            // 69 because "Exception" is one character longer than "Time out".
            c.b.b.a.e.e.a_2.b("BillingClient", new StringBuilder(skuListLength + 69)
                    .append("Exception while launching billing flow: ; for sku: ").append(skuList)
                    .append("; try to reconnect").toString());
            c.a.a.a.f error = p.l;
            client.d.b.a.d(error, null);
            return;
        }
    }
}
