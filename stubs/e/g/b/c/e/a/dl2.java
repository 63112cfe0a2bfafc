// Stand-in for the ads SDK's client registry (shrunk name e.g.b.c.e.a.dl2): j.b is the client factory.
package e.g.b.c.e.a;

public class dl2 {
    public static final dl2 j = new dl2();
    public final rk2 b = new rk2();
}
