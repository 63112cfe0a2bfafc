// Stand-in for the remote-config activate step (shrunk name e.g.d.o.b): a_4 succeeds after a successful fetch.
package e.g.d.o;

import e.g.d.o.n.f_2;

public class b {
    public static final e.g.b.c.g.a<f_2, Void> a_4 = task -> e.g.b.c.a.y.a.F(null);
}
