// Stand-in for the network queue's HTTP stack (shrunk name e.b.b.v.f_2): opens an HttpURLConnection for a request.
package e.b.b.v;

import e.b.b.n;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;

public class f_2 {
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE"};

    public HttpURLConnection a(n<?> request) throws IOException {
        HttpURLConnection c = (HttpURLConnection) URI.create(request.b).toURL().openConnection();
        c.setConnectTimeout(10000);
        c.setReadTimeout(10000);
        c.setUseCaches(false);
        c.setRequestMethod(METHODS[request.a]);
        return c;
    }
}
