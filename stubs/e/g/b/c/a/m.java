// Stand-in for the ads SDK's interstitial ad (shrunk name e.g.b.c.a.m): loads when its unit id is non-empty.
package e.g.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import e.g.b.c.e.a.ln2;

public class m {
    public final m a_4 = this;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String unitId;
    private c_2 listener;
    private boolean loaded;

    public m(Context context) {
    }

    public void d(String unitId) {
        this.unitId = unitId;
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    /**
     * Unlike the SDK, nothing is fetched; only a non-empty unit id decides success.
     */
    public void b(ln2 request) {
        main.post(() -> {
            loaded = !TextUtils.isEmpty(unitId);
            if (loaded) {
                listener.B();
            } else {
                listener.r(3);
            }
        });
    }

    public boolean a() {
        return loaded;
    }

    public void f() {
        if (loaded) {
            loaded = false;
            main.post(listener::q);
        }
    }
}
