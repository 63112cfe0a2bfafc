// Stand-in for ExoPlayer's progressive media source (shrunk name e.g.b.b.i1.p): keeps the Uri to play.
package e.g.b.b.i1;

import android.net.Uri;
import android.os.Handler;
import e.g.b.b.f1.f_2;
import e.g.b.b.m1.r;

public class p {
    public final Uri uri;

    public p(Uri uri, r dataSourceFactory, f_2 extractorsFactory, Handler eventHandler, Object eventListener) {
        this.uri = uri;
    }
}
