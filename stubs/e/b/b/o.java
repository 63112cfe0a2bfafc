// Stand-in for the network queue (shrunk name e.b.b.o): current requests, cache and network queues, dispatcher slots.
package e.b.b;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class o {
    public final AtomicInteger a = new AtomicInteger();
    public final Set<n<?>> b = new HashSet<>();
    public final PriorityBlockingQueue<n<?>> c = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<n<?>> d = new PriorityBlockingQueue<>();
    public final l e;
    public final m f;
    public final q g = new q();
    public final j_2[] h = new j_2[4];
    public d_2 i;

    public o(l cache, m network) {
        e = cache;
        f = network;
    }
}
