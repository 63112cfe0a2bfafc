// Stand-in for the ads SDK's initialization status (shrunk name e.g.b.c.a.z.b).
package e.g.b.c.a.z;

public class b {
}
