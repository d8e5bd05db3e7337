package app.ui.handlers;

import android.content.SharedPreferences;
import android.view.View;

import com.senyuk.o2levelinatmospheresns.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Toggles the altitude unit preference between "m" and "ft" on each click.
 */
public final class AltPrefsClickListener implements View.OnClickListener {
    public final SharedPreferences prefs;

    public final Ref.ObjectRef editorRef;

    public AltPrefsClickListener(SharedPreferences sharedPreferences, Ref.ObjectRef editorRef) {
        this.prefs = sharedPreferences;
        this.editorRef = editorRef;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SharedPreferences sharedPreferences = this.prefs;
        Ref.ObjectRef editorRef = this.editorRef;
        Intrinsics.checkNotNullParameter(sharedPreferences, "$prefs_set");
        Intrinsics.checkNotNullParameter(editorRef, "$pref_alt_edit");
        // A missing key reads as "m", so the first click stores "ft". Any value other than "m",
        // including an unknown one, goes back to "m".
        String altUnit = sharedPreferences.getString("pref_alt_key", "m");
        String value = "m";
        SharedPreferences.Editor edi;
        // Toggle between metres and feet
        if (Intrinsics.areEqual(altUnit, "m")) {
            // The editor is read from the shared holder at click time, so it must be set before
            // the first click.
            edi = (SharedPreferences.Editor) editorRef.element;
            value = "ft";
        } else {
            edi = (SharedPreferences.Editor) editorRef.element;
        }
        edi.putString("pref_alt_key", value);
        ((SharedPreferences.Editor) editorRef.element).commit();
    }
}
