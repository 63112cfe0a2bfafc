// Stand-in for the ads SDK's native ad loader (shrunk name e.g.b.c.a.d_2): holds the context and the loader.
package e.g.b.c.a;

import android.content.Context;

import e.g.b.c.e.a.rl2;

public class d_2 {
    public final Context a_4;
    public final rl2 b;

    public d_2(Context a_4, rl2 b) {
        this.a_4 = a_4;
        this.b = b;
    }
}
