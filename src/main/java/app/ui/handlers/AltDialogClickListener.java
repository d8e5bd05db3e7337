package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.senyuk.o2levelinatmospheresns.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports the "alt" option for the held dialog; the clicked view is ignored.
 */
public final class AltDialogClickListener implements View.OnClickListener {
    public AltDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        MainActivity.onDialogOptionSelected(dialog, "alt");
    }
}
