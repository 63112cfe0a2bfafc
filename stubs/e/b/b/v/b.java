// Stand-in for the network queue's network (shrunk name e.b.b.v.b): runs a request through the stack, reads the body.
package e.b.b.v;

import e.b.b.m;
import e.b.b.n;
import e.b.b.u;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class b implements m {
    private final f_2 a;

    public b(f_2 stack) {
        a = stack;
    }

    @Override
    public byte[] a(n<?> request) throws u {
        try {
            HttpURLConnection c = a.a(request);
            try {
                int status = c.getResponseCode();
                if (status < 200 || status > 299) {
                    throw new u("HTTP " + status + " for " + request.b);
                }
                try (InputStream in = c.getInputStream()) {
                    return in.readAllBytes();
                }
            } finally {
                c.disconnect();
            }
        } catch (IOException | IllegalArgumentException e) {
            // Any I/O failure, timeouts included, fails the request at once here, whereas Volley's
            // BasicNetwork retries socket timeouts under the request's retry policy.
            throw new u(e);
        }
    }
}
