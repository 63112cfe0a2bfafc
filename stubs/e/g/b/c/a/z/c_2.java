// Stand-in for the ads SDK's initialization listener (shrunk name e.g.b.c.a.z.c_2).
package e.g.b.c.a.z;

public interface c_2 {
    void a(b status);
}
