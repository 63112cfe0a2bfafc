// Stand-in for the remote-config settings update (shrunk name e.g.d.o.c_2): nothing to apply.
package e.g.d.o;

import java.util.concurrent.Callable;

public class c_2 implements Callable<Void> {
    public c_2(d_2 config, i_2 settings) {
    }

    public Void call() {
        return null;
    }
}
