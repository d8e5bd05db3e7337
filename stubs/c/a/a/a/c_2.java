// Stand-in for the billing library's client: talks to the store stand-in (ProxyBillingActivity),
// hears its purchase answers by broadcast and hands them to the purchases-updated listener.
package c.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.function.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public final class c_2 extends b_2 {
    public final String b = "stand-in";
    public final Context e;
    public final Broadcast d;
    public boolean connected, h, i, k, m, p_2, q, r, s;

    public c_2(Context context, ResultListener purchasesUpdatedListener) {
        this.e = context;
        this.d = new Broadcast(new Receiver(purchasesUpdatedListener));
    }

    public static final class Broadcast {
        public final Receiver b;

        Broadcast(Receiver receiver) {
            this.b = receiver;
        }
    }

    public static final class Receiver extends BroadcastReceiver {
        public final ResultListener a;

        Receiver(ResultListener listener) {
            this.a = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            f result = new f();
            result.a = c.b.b.a.e.e.a_2.d(intent.getExtras(), "BillingClient");
            a.d(result, intent.getStringArrayListExtra(ProxyBillingActivity.PURCHASES));
        }
    }

    public boolean a() {
        return connected;
    }

    @Override
    public void startConnection(Runnable onConnected) {
        if (!connected) {
            e.registerReceiver(d.b, new IntentFilter(ProxyBillingActivity.PURCHASES_UPDATED), Context.RECEIVER_NOT_EXPORTED);
        }
        // the store stand-in supports every feature
        connected = h = i = k = m = p_2 = q = r = s = true;
        // Calls back at once on the calling thread. The library client reports setup later,
        // through a listener.
        onConnected.run();
    }

    @Override
    public void endConnection() {
        if (connected) {
            e.unregisterReceiver(d.b);
        }
        connected = h = i = k = m = p_2 = q = r = s = false;
    }

    @Override
    public void querySkuDetails(String sku, String type, ResultListener listener) {
        if (!connected) {
            listener.d(p.l, null);
            return;
        }
        try {
            JSONObject json = new JSONObject().put("productId", sku).put("type", type).put("packageName", e.getPackageName());
            listener.d(p.k, Collections.singletonList(new SkuDetails(json.toString())));
        } catch (JSONException error) {
            throw new IllegalStateException(error);
        }
    }

    @Override
    public void acknowledgePurchase(String purchaseToken, Consumer<f> listener) {
        listener.accept(connected ? p.result(ProxyBillingActivity.acknowledge(purchaseToken)) : p.l);
    }

    public Future f(Callable callable, long timeoutMillis, Runnable onTimeout) {
        FutureTask task = new FutureTask(callable);
        Thread thread = new Thread(task);
        thread.setDaemon(true);
        thread.start();
        return task;
    }
}
