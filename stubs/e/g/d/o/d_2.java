// Stand-in for FirebaseRemoteConfig (shrunk name e.g.d.o.d_2): a(key) reads the activated values, "" when absent.
package e.g.d.o;

import e.g.d.o.n.e_2;
import e.g.d.o.n.k_2;

import java.util.concurrent.Executor;

public class d_2 {
    public static d_2 current;
    public final Executor b = Runnable::run;
    public final e_2 c = new e_2();
    public final e_2 d = new e_2();
    public final k_2 f = new k_2(c);

    public String a(String key) {
        return d.c().c.getProperty(key, "");
    }
}
