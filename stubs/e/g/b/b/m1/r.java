// Stand-in for ExoPlayer's default data source factory (shrunk name e.g.b.b.m1.r).
package e.g.b.b.m1;

import android.content.Context;

public class r {
    public r(Context context, String userAgent) {
    }
}
