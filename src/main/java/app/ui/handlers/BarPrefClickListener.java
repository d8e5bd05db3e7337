package app.ui.handlers;

import android.content.SharedPreferences;
import android.view.View;

import com.senyuk.o2levelinatmospheresns.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Advances the pressure unit preference one step per click and commits it.
 */
public final class BarPrefClickListener implements View.OnClickListener {
    public final SharedPreferences prefs;

    public final Ref.ObjectRef editorRef;

    public BarPrefClickListener(SharedPreferences sharedPreferences, Ref.ObjectRef editorRef) {
        this.prefs = sharedPreferences;
        this.editorRef = editorRef;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SharedPreferences sharedPreferences = this.prefs;
        Ref.ObjectRef editorRef = this.editorRef;
        Intrinsics.checkNotNullParameter(sharedPreferences, "$prefs_set");
        Intrinsics.checkNotNullParameter(editorRef, "$pref_alt_edit");
        // Cycle pascal -> millibar -> hectopascal -> pci -> atm -> pascal
        String barUnit = sharedPreferences.getString("pref_bar_key", "pascal");
        if (Intrinsics.areEqual(barUnit, "pascal")) {
            SharedPreferences.Editor edi = (SharedPreferences.Editor) editorRef.element;
            edi.putString("pref_bar_key", "millibar");
        } else {
            if (Intrinsics.areEqual(barUnit, "millibar")) {
                SharedPreferences.Editor edi = (SharedPreferences.Editor) editorRef.element;
                edi.putString("pref_bar_key", "hectopascal");
            } else {
                if (Intrinsics.areEqual(barUnit, "hectopascal")) {
                    SharedPreferences.Editor edi = (SharedPreferences.Editor) editorRef.element;
                    edi.putString("pref_bar_key", "pci");
                } else {
                    // These two branches read the preference again rather than using barUnit. No
                    // write happens in between, so they see the same value.
                    if (!Intrinsics.areEqual(sharedPreferences.getString("pref_bar_key", "pascal"), "pci")) {
                        if (Intrinsics.areEqual(sharedPreferences.getString("pref_bar_key", "pascal"), "atm")) {
                            SharedPreferences.Editor edi = (SharedPreferences.Editor) editorRef.element;
                            edi.putString("pref_bar_key", "pascal");
                        } else {
                            // An unrecognised unit returns without writing or committing. The
                            // stored value stays unchanged and every later click also does
                            // nothing.
                            return;
                        }
                    } else {
                        SharedPreferences.Editor edi = (SharedPreferences.Editor) editorRef.element;
                        edi.putString("pref_bar_key", "atm");
                    }
                }
            }
        }
        ((SharedPreferences.Editor) editorRef.element).commit();
    }
}
