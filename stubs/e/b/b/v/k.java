// Stand-in for the network queue's string request (shrunk name e.b.b.v.k): the body as UTF-8 text.
package e.b.b.v;

import e.b.b.n;
import e.b.b.p;
import java.nio.charset.StandardCharsets;

public class k extends n<String> {
    private final p.b<String> y;

    public k(int method, String url, p.b<String> listener, p.a errorListener) {
        super(method, url, errorListener);
        y = listener;
    }

    @Override
    protected String s(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    protected void t(String response) {
        y.a(response);
    }
}
