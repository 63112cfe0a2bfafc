// Stand-in for the ads SDK's ad size (shrunk name e.g.b.c.e.a.ik2).
package e.g.b.c.e.a;

public class ik2 {
    public static ik2 E() {
        return new ik2();
    }
}
