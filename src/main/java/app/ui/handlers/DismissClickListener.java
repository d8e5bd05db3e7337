package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dismisses the held dialog on any click; the clicked view is ignored.
 */
public final class DismissClickListener implements View.OnClickListener {
    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }
}
