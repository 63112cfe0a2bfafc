// Stand-in for the network queue's network dispatcher (shrunk name e.b.b.j_2): fetches, parses, caches, delivers.
package e.b.b;

import java.util.concurrent.BlockingQueue;

public class j_2 extends Thread {
    private final BlockingQueue<n<?>> a;
    private final m b;
    private final l c;
    private final q d;
    public volatile boolean f;

    public j_2(BlockingQueue<n<?>> networkQueue, m network, l cache, q delivery) {
        a = networkQueue;
        b = network;
        c = cache;
        d = delivery;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            try {
                a(a.take());
            } catch (InterruptedException e) {
                if (f) {
                    return;
                }
            }
        }
    }

    private <T> void a(n<T> request) {
        request.g("network-queue-take");
        try {
            byte[] body = b.a(request);
            request.g("network-http-complete");
            T response = request.s(body);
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
