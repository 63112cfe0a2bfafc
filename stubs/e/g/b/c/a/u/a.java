// Stand-in for the ads SDK's app-open ad (shrunk name e.g.b.c.a.u.a) and its load callback a_2.
package e.g.b.c.a.u;

import e.g.b.c.a.n;

public abstract class a {
    public abstract static class a_2 {
        public abstract void a(n error);

        public abstract void b(a ad);
    }
}
