// Stand-in for the ads SDK's request converter (shrunk name e.g.b.c.e.a.gk2): passes the request on.
package e.g.b.c.e.a;

import android.content.Context;

public class gk2 {
    public static ln2 a(Context context, ln2 request) {
        return request;
    }
}
