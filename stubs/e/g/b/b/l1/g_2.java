// Stand-in for the ads SDK's initializer (shrunk name e.g.b.b.l1.g_2): n() reports a status on the main looper.
package e.g.b.b.l1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e.g.b.c.a.z.b;
import e.g.b.c.a.z.c_2;

public class g_2 {
    public static void n(Context context, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b()));
    }
}
