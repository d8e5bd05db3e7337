// Stand-in for the billing library's call that asks the store for a buy intent with extra params.
package c.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class b0 implements Callable<Bundle> {
    final c_2 client;
    final SkuDetails sku;
    final String type;
    final Bundle extras;

    public b0(c_2 client, int version, SkuDetails sku, String type, e params, Bundle extras) {
        this.client = client;
        this.sku = sku;
        this.type = type;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        return ProxyBillingActivity.getBuyIntent(client.e, sku.a(), type, extras);
    }
}
