// Stand-in for the billing library's client type.
package c.a.a.a;

import java.util.function.Consumer;

public abstract class b_2 {
    public abstract void startConnection(Runnable onConnected);

    public abstract void endConnection();

    public abstract void querySkuDetails(String sku, String type, ResultListener listener);

    public abstract void acknowledgePurchase(String purchaseToken, Consumer<f> listener);
}
