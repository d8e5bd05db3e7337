// Stand-in for the billing library's log helper.
package c.b.b.a.e.e;

import android.os.Bundle;
import android.util.Log;

public final class a_2 {
    public static void a(String tag, String message) {
        Log.v(tag, message);
    }

    public static void b(String tag, String message) {
        Log.w(tag, message);
    }

    public static int d(Bundle bundle, String tag) {
        Object code = bundle == null ? null : bundle.get("RESPONSE_CODE");
        if (code instanceof Integer) {
            return (Integer) code;
        }
        b(tag, "Unexpected type for bundle response code: " + code);
        return 6;
    }

    public static String e(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
