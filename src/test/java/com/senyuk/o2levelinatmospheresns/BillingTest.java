package com.senyuk.o2levelinatmospheresns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.ui.handlers.BillingFlowLauncher;
import app.ui.handlers.NoOpBillingListener;
import app.ui.handlers.PrefsConfig;

import c.a.a.a.c_2;
import c.a.a.a.p;
import c.b.b.a.a.Ads;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * Needs the subscribe button visible. Idling the main looper lets the purchase screen's
     * broadcast answer reach the billing client.
     */
    static void buy(MainActivity activity) {
        activity.findViewById(R.id.subscribe).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started.getParcelableExtra("BUY_INTENT"));
        Robolectric.buildActivity(ProxyBillingActivity.class, started).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void subscribingIsUnpaidUnlessTheStoreIsToldToAnswerPaid() {
        // This static flag outlives a test, so it is set here and reset at the end.
        ProxyBillingActivity.answersPaid = false;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Not yet subscribed, so onCreate started the ads with this listener.
        assertSame(NoOpBillingListener.INSTANCE, Ads.listener);
        PrefsConfig config = new PrefsConfig(activity);

        buy(activity);
        assertFalse(config.prefs.getBoolean(config.subscribeKey, false));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.subscribe).getVisibility());

        ProxyBillingActivity.answersPaid = true;
        // Cleared so the last check proves that a paid purchase does not start ads again.
        Ads.listener = null;
        buy(activity);
        assertTrue(config.prefs.getBoolean(config.subscribeKey, false));
        // The activity is not recreated, so handling the purchase must hide the button by itself.
        assertEquals(View.GONE, controller.get().findViewById(R.id.subscribe).getVisibility());
        assertNull(Ads.listener);
        ProxyBillingActivity.answersPaid = false;
    }

    @Test
    public void launchFailsOnADisconnectedClientAndAStoreWithoutSubscriptions() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Integer> answers = new ArrayList<>();
        c_2 client = new c_2(activity, (result, purchases) -> answers.add(result.a));
        activity.billingClient = client;
        List<SkuDetails> skus = Collections.singletonList(new SkuDetails("{\"productId\":\"s\",\"type\":\"subs\"}"));
        // The client is not connected yet, so the launcher reports -1 through the purchases
        // listener.
        new BillingFlowLauncher(activity).launchBillingFlow(p.k, skus);
        // Connected, but h is cleared afterwards so subscriptions look unsupported, which yields
        // -2.
        client.startConnection(() -> client.h = false);
        new BillingFlowLauncher(activity).launchBillingFlow(p.k, skus);
        assertEquals(List.of(-1, -2), answers);
        // Neither failed launch may open a purchase screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
