// Stand-in for the remote-config fetch (shrunk name e.g.d.o.n.g_2): reads the properties file named by -Dremote.config.
package e.g.d.o.n;

import e.g.b.c.g.a;
import e.g.b.c.g.i_2;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class g_2 implements a<f_2, f_2> {
    private final k_2 handler;

    /**
     * minimumInterval is ignored; the real fetch reuses cached values until the interval passes.
     */
    public g_2(k_2 handler, long minimumInterval) {
        this.handler = handler;
    }

    public i_2<f_2> a(i_2<f_2> cached) {
        Properties values = new Properties();
        try (Reader in = Files.newBufferedReader(Path.of(System.getProperty("remote.config", "remote_config.properties")))) {
            values.load(in);
        } catch (IOException e) {
            return new i_2<>(null, false);
        }
        return handler.e_4.e(new f_2(values), false);
    }
}
