// Stand-in for the network queue's cache dispatcher (shrunk name e.b.b.d_2): delivers cached bodies, sends misses on.
package e.b.b;

import java.util.concurrent.BlockingQueue;

public class d_2 extends k {
    private final BlockingQueue<n<?>> b;
    private final l c;
    private final q d;

    public d_2(BlockingQueue<n<?>> cacheQueue, BlockingQueue<n<?>> networkQueue, l cache, q delivery) {
        super(cacheQueue);
        b = networkQueue;
        c = cache;
        d = delivery;
    }

    @Override
    protected <T> void a(n<T> request) throws InterruptedException {
        request.g("cache-queue-take");
        byte[] body = c.a(request.b);
        if (body == null) {
            request.g("cache-miss");
            b.put(request);
            return;
        }
        // Any stored body counts as a hit here; Volley also checks the entry's expiry and refresh
        // times.
        request.g("cache-hit");
        try {
            d.a(request, request.s(body));
        } catch (u e) {
            d.b(request, e);
        }
    }
}
