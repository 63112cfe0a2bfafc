// Stand-in for the ads SDK's adapter factory (shrunk name e.g.b.c.e.a.ta).
package e.g.b.c.e.a;

public class ta {
}
