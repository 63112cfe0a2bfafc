// Stand-in for the ads SDK's app-open orientation (shrunk name e.g.b.c.e.a.nk2).
package e.g.b.c.e.a;

public class nk2 {
    public nk2(int orientation) {
    }
}
