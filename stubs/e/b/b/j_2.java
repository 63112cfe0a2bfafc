// Stand-in for the network queue's network dispatcher (shrunk name e.b.b.j_2): fetches, parses, caches, delivers.
package e.b.b;

import java.util.concurrent.BlockingQueue;

public class j_2 extends k {
    private final m b;
    private final l c;
    private final q d;

    public j_2(BlockingQueue<n<?>> networkQueue, m network, l cache, q delivery) {
        super(networkQueue);
        b = network;
        c = cache;
        d = delivery;
    }

    @Override
    protected <T> void a(n<T> request) {
        request.g("network-queue-take");
        try {
            byte[] body = b.a(request);
            request.g("network-http-complete");
            T response = request.s(body);
            // Caching depends on flag j alone; Volley also needs cache headers from the parsed
            // response.
            if (request.j) {
                c.b(request.b, body);
                request.g("network-cache-written");
            }
            d.a(request, response);
        } catch (u e) {
            d.b(request, e);
        }
    }
}
