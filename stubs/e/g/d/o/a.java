// Stand-in for the remote-config activation listener (shrunk name e.g.d.o.a): nothing left to do.
package e.g.d.o;

import e.g.d.o.n.f_2;

public class a implements e.g.b.c.g.d_2<f_2> {
    public a(d_2 config) {
    }

    public void a(e.g.b.c.g.i_2<f_2> task) {
    }
}
