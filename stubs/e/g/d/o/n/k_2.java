// Stand-in for the remote-config fetch handler (shrunk name e.g.d.o.n.k_2): e_4 = fetched cache.
package e.g.d.o.n;

import java.util.concurrent.Executor;

public class k_2 {
    public final Executor c = Runnable::run;
    public final e_2 e_4;

    public k_2(e_2 fetched) {
        e_4 = fetched;
    }
}
