// Stand-in for ExoPlayer's adaptive track selection factory (shrunk name e.g.b.b.k1.a.d_2).
package e.g.b.b.k1.a;

import e.g.b.b.m1.p;

public class d_2 {
    public d_2(p bandwidthMeter) {
    }
}
