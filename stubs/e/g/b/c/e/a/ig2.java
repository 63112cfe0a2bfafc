// Stand-in for the ads SDK's full-screen callback wrapper (shrunk name e.g.b.c.e.a.ig2).
package e.g.b.c.e.a;

import e.g.b.c.a.l;

public class ig2 {
    final l callback;

    public ig2(l callback) {
        this.callback = callback;
    }
}
