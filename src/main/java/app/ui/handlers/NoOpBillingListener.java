package app.ui.handlers;

/**
 * Shared stateless instance; the status passed to a() is ignored.
 */
public final class NoOpBillingListener implements c.b.b.a.a.u.c_2 {
    public static final NoOpBillingListener INSTANCE = new NoOpBillingListener();

    @Override // c.b.b.a.a.u.c_2
    public final void a(c.b.b.a.a.u.b_2 status) {
    }
}
