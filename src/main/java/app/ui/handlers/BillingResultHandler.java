package app.ui.handlers;

import com.senyuk.o2levelinatmospheresns.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores subscribed exactly when a is 0, then always recreates the activity, failures included.
 */
public final class BillingResultHandler {

    public BillingResultHandler(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public final MainActivity mainActivity;

    public final void handleBillingResult(c.a.a.a.f billingResult) {
        MainActivity mainActivity = this.mainActivity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.a == 0) {
            mainActivity.setSubscribed(true);
        } else {
            mainActivity.setSubscribed(false);
        }
        mainActivity.recreate();
    }
}
