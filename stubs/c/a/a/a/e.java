// Stand-in for the billing library's flow params.
package c.a.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public final class e {
    public boolean a;
    public String b;
    public String c;
    public String d;
    public String e;
    public int f;
    public ArrayList<SkuDetails> g;
    public boolean h;
}
