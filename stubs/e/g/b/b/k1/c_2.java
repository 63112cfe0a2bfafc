// Stand-in for ExoPlayer's default track selector (shrunk name e.g.b.b.k1.c_2).
package e.g.b.b.k1;

import e.g.b.b.k1.a.d_2;

public class c_2 {
    public c_2(d_2 selectionFactory) {
    }
}
