// Stand-in for the billing library's results: k ok, l disconnected, m timeout, g h n o p feature not supported.
package c.a.a.a;

public final class p {
    public static final f k = result(0);
    public static final f l = result(-1);
    public static final f m = result(-3);
    public static final f g = result(-2);
    public static final f h = result(-2);
    public static final f n = result(-2);
    public static final f o = result(-2);
    public static final f p = result(-2);

    static f result(int code) {
        f result = new f();
        result.a = code;
        return result;
    }
}
