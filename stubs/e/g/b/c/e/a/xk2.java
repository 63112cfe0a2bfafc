// Stand-in for the ads SDK's app-open manager builder (shrunk name e.g.b.c.e.a.xk2).
package e.g.b.c.e.a;

import android.content.Context;

public class xk2 {
    private final String unitId;

    public xk2(rk2 client, Context context, ik2 size, String unitId, ta adapters) {
        this.unitId = unitId;
    }

    public ul2 b(Context context, boolean remote) {
        return new ul2(unitId);
    }
}
