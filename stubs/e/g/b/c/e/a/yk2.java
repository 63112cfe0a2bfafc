// Stand-in for the ads SDK's native ad loader builder (shrunk name e.g.b.c.e.a.yk2).
package e.g.b.c.e.a;

import android.content.Context;

public class yk2 {
    private final String unitId;

    public yk2(rk2 client, Context context, String unitId, ta adapters) {
        this.unitId = unitId;
    }

    public rl2 b(Context context, boolean remote) {
        return new rl2(unitId);
    }
}
