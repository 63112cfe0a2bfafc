// Stand-in for the ads SDK's mobile-ads singleton (shrunk name e.g.b.c.e.a.sn2): c() = initialize with the app id.
package e.g.b.c.e.a;

import android.content.Context;

import e.g.b.c.a.z.c_2;

public class sn2 {
    private static final sn2 instance = new sn2();

    public static sn2 f() {
        return instance;
    }

    public void c(Context context, String appId, c_2 listener) {
    }
}
