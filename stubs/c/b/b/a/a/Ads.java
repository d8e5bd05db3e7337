// Stand-in for the ads library's start call: it fetches and shows no ads, keeps the listener it was
// started with and tells it that initialisation is complete.
package c.b.b.a.a;

import android.os.Handler;
import android.os.Looper;

import c.b.b.a.a.u.b_2;
import c.b.b.a.a.u.c_2;

public final class Ads {
    public static c_2 listener;

    public static void initialize(c_2 onComplete) {
        listener = onComplete;
        new Handler(Looper.getMainLooper()).post(() -> onComplete.a(new b_2()));
    }
}
