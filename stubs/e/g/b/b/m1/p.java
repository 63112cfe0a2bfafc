// Stand-in for ExoPlayer's bandwidth meter (shrunk name e.g.b.b.m1.p).
package e.g.b.b.m1;

import android.content.Context;
import android.util.SparseArray;
import e.g.b.b.n1.f_2;

public class p {
    public p(Context context, SparseArray<Long> initialEstimates, long slidingWindowMaxWeight, f_2 clock, boolean resetOnNetworkChange) {
    }
}
