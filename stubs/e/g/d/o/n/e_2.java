// Stand-in for the remote-config cache (shrunk name e.g.d.o.n.e_2): c = task of the container (result null when empty).
package e.g.d.o.n;

import e.g.b.c.a.y.a;
import e.g.b.c.g.i_2;

public class e_2 {
    public i_2<f_2> c = a.F(null);

    public f_2 c() {
        return c.result;
    }

    public i_2<f_2> b() {
        return c;
    }

    public i_2<f_2> e(f_2 container, boolean write) {
        return c = a.F(container);
    }
}
