// Stand-in for the billing library's call that asks the store for a plain buy intent.
package c.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class h implements Callable<Bundle> {
    final c_2 client;
    final SkuDetails sku;
    final String type;

    public h(c_2 client, SkuDetails sku, String type) {
        this.client = client;
        this.sku = sku;
        this.type = type;
    }

    @Override
    public Bundle call() {
        return ProxyBillingActivity.getBuyIntent(client.e, sku.a(), type, new Bundle());
    }
}
