package app.ui.handlers;

import android.view.View;

import com.senyuk.o2levelinatmospheresns.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Any click starts the activity's billing connection; the clicked view is ignored.
 */
public final class ActivityClickListener implements View.OnClickListener {

    public ActivityClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // Fails fast if constructed with a null activity.
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.connectBilling();
    }
}
