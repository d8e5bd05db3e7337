// Stand-in for the support library's back-stack entry.
package b.j.b;

public final class a_2 {
    public final String name;

    public a_2(String name) {
        this.name = name;
    }
}
