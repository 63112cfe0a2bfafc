// Stand-in for the ads SDK's client factory (shrunk name e.g.b.c.e.a.rk2).
package e.g.b.c.e.a;

public class rk2 {
}
