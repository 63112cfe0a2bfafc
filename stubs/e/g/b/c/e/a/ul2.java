// Stand-in for the ads SDK's app-open ad manager (shrunk name e.g.b.c.e.a.ul2): x0 loads when the unit id is non-empty.
package e.g.b.c.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import e.g.b.c.a.n;

public class ul2 {
    private final String unitId;
    private gg2 listener;

    ul2(String unitId) {
        this.unitId = unitId;
    }

    public void S4(nk2 orientation) {
    }

    public void H3(gg2 listener) {
        this.listener = listener;
    }

    public void x0(ln2 request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(unitId)) {
                listener.callback.a(new n(3));
            } else {
                listener.callback.b(new rg2());
            }
        });
    }
}
