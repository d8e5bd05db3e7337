// Stand-in for the billing library's result: a is the response code.
package c.a.a.a;

public final class f {
    public int a;
}
