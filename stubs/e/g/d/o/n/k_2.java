// Stand-in for the remote-config fetch handler (shrunk name e.g.d.o.n.k_2): g.a = its preferences, e_4 = fetched cache.
package e.g.d.o.n;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;

public class k_2 {
    public final k_2 g = this;
    public final SharedPreferences a = ActivityThread.currentApplication().getSharedPreferences("remote_config", Context.MODE_PRIVATE);
    public final Executor c = Runnable::run;
    public final e_2 e_4;

    public k_2(e_2 fetched) {
        e_4 = fetched;
    }
}
