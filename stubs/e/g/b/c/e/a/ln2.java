// Stand-in for the ads SDK's ad request (shrunk name e.g.b.c.e.a.ln2).
package e.g.b.c.e.a;

public class ln2 {
    public ln2(on2 builder) {
    }
}
