// Stand-in for the ads SDK's app-open load callback wrapper (shrunk name e.g.b.c.e.a.gg2).
package e.g.b.c.e.a;

import e.g.b.c.a.u.a;

public class gg2 {
    final a.a_2 callback;

    public gg2(a.a_2 callback) {
        this.callback = callback;
    }
}
