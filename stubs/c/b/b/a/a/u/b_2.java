// Stand-in for the ads library's initialisation status.
package c.b.b.a.a.u;

public final class b_2 {
}
