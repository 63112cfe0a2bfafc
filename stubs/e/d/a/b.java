// Stand-in for Glide's entry point (shrunk name e.d.a.b): hands out a request manager for a context.
package e.d.a;

import android.content.Context;

public final class b {
    public static h_2 e(Context context) {
        return new h_2(context);
    }
}
