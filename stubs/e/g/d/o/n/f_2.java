// Stand-in for the remote-config container (shrunk name e.g.d.o.n.f_2): c = the key/value pairs.
package e.g.d.o.n;

import java.util.Properties;

public class f_2 {
    public final Properties c;

    public f_2(Properties c) {
        this.c = c;
    }
}
