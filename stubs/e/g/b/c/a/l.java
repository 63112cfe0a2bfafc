// Stand-in for the ads SDK's full-screen content callback (shrunk name e.g.b.c.a.l): a() = ad dismissed.
package e.g.b.c.a;

public abstract class l {
    public void a() {
    }
}
