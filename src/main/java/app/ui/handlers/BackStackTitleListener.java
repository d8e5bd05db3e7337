package app.ui.handlers;

import b.j.b.c0;

import com.senyuk.o2levelinatmospheresns.PreferenceActivity;
import com.senyuk.o2levelinatmospheresns.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Restores the settings title whenever the listener fires with no entries left in field d.
 */
public final class BackStackTitleListener implements c0.l {
    public BackStackTitleListener(PreferenceActivity preferenceActivity) {
        this.activity = preferenceActivity;
    }

    public final PreferenceActivity activity;

    @Override // b.j.b.c0.l
    public final void a() {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        c0 fragmentManager = activity.o();
        ArrayList<b.j.b.a_2> backStack = fragmentManager.d;
        // Restore the settings title once the back stack is empty
        if ((backStack == null ? 0 : backStack.size()) == 0) {
            activity.setTitle(R.string.settings_menu_title);
        }
    }
}
