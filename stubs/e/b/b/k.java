// Stand-in for the network queue's dispatcher thread base (shrunk name e.b.b.k): takes requests until told to quit.
package e.b.b;

import java.util.concurrent.BlockingQueue;

public abstract class k extends Thread {
    private final BlockingQueue<n<?>> queue;
    public volatile boolean f;

    protected k(BlockingQueue<n<?>> queue) {
        this.queue = queue;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            try {
                a(queue.take());
            } catch (InterruptedException e) {
                if (f) {
                    return;
                }
            }
        }
    }

    protected abstract <T> void a(n<T> request) throws InterruptedException;
}
