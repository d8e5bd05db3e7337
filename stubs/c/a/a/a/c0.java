// Stand-in for the billing library's call that asks the store for a buy intent replacing an old SKU.
package c.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class c0 implements Callable<Bundle> {
    final c_2 client;
    final e params;
    final SkuDetails sku;

    public c0(c_2 client, e params, SkuDetails sku) {
        this.client = client;
        this.params = params;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        Bundle extras = new Bundle();
        extras.putString("skuToReplace", params.c);
        return ProxyBillingActivity.getBuyIntent(client.e, sku.a(), sku.b(), extras);
    }
}
