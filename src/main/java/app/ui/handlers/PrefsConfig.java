package app.ui.handlers;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsConfig {
    public final SharedPreferences prefs;

    public final String prefsName;

    public final String subscribeKey;

    public PrefsConfig(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // prefsName must match the literal passed to getSharedPreferences. Changing only one makes
        // them name different files.
        this.prefsName = "com.example.o2levelinatmospheresns";
        this.subscribeKey = "SUBSCRIBE_KEY";

        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.example.o2levelinatmospheresns", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)");
        this.prefs = sharedPreferences;
    }
}
