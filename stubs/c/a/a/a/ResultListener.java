// Stand-in for the billing library's listeners that take a result and a list (purchases, SKU details).
package c.a.a.a;

import java.util.List;

public interface ResultListener {
    void d(f result, List list);
}
