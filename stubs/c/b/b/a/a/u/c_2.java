// Stand-in for the ads library's initialisation-complete listener.
package c.b.b.a.a.u;

public interface c_2 {
    void a(b_2 status);
}
