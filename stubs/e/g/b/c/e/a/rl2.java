// Stand-in for the ads SDK's native ad loader (shrunk name e.g.b.c.e.a.rl2): O2 delivers one ad when the unit id is non-empty.
package e.g.b.c.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class rl2 {
    private final String unitId;
    private i5 listener;

    rl2(String unitId) {
        this.unitId = unitId;
    }

    public void S2(i5 listener) throws RemoteException {
        this.listener = listener;
    }

    public rl2 S5() throws RemoteException {
        return this;
    }

    public void O2(ln2 request) throws RemoteException {
        if (!TextUtils.isEmpty(unitId)) {
            new Handler(Looper.getMainLooper()).post(() -> listener.listener.accept(new UnifiedNativeAd()));
        }
    }
}
