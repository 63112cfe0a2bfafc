// Stand-in for ExoPlayer's renderers factory (shrunk name e.g.b.b.z).
package e.g.b.b;

import android.content.Context;

public class z {
    public z(Context context) {
    }
}
