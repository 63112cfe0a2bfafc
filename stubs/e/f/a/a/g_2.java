// Stand-in for ExoPlayer's player factory (shrunk name e.f.a.a.g_2): makes a new stand-in player.
package e.f.a.a;

import android.content.Context;
import e.g.b.b.k1.c_2;
import e.g.b.b.w0;
import e.g.b.b.z;

public final class g_2 {
    public static w0 g(Context context, z renderers, c_2 trackSelector) {
        return new w0();
    }
}
